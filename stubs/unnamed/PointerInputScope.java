// Stand-in for Compose ui's PointerInputScope: a node that runs pointer handlers.
package unnamed;

public interface PointerInputScope {
}
