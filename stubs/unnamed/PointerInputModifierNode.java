// Stand-in for Compose ui's PointerInputModifierNode: F onPointerEvent, e0 onCancelPointerInput,
// X onDensityChange, a onViewConfigurationChange.
package unnamed;

public interface PointerInputModifierNode {
    void F(PointerEvent event, PointerEventPass pass, long size);

    void e0();

    default void X() {
    }

    default void a() {
    }
}
