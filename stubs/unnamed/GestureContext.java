// Stand-in for the drag detector's captured PointerInputScope (a type only).
package unnamed;

public interface GestureContext {
}
