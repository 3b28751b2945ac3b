// Stand-in for Compose ui's PointerInputModifierNode: onPointerEvent, onCancelPointerInput,
// onDensityChange and onViewConfigurationChange.
package unnamed;

public interface PointerInputModifierNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long size);

    void onCancelPointerInput();

    default void onDensityChange() {
    }

    default void onViewConfigurationChange() {
    }
}
