// Stand-in for Compose ui's PointerInputModifierNode (obfuscated name): F onPointerEvent, e0 onCancelPointerInput,
// X onDensityChange, a onViewConfigurationChange.
package unnamed;

public interface fm0 {
    void F(xl0 event, yl0 pass, long size);

    void e0();

    default void X() {
    }

    default void a() {
    }
}
