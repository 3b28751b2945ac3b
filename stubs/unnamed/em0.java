// Stand-in for Compose ui's PointerInputScope (obfuscated name): a node that runs pointer handlers.
package unnamed;

public interface em0 {
}
