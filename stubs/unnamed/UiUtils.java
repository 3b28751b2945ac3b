// Stand-in for Compose helpers the files call through this holder: Spacer, IntSize.toSize and the undo icon.
package unnamed;

public final class UiUtils {
    private static VectorIcon undo;

    public static void spacer(UiComposer composer, UiModifier modifier) {
        LayoutSupport.spacer(composer, modifier);
    }

    /** IntSize (two ints packed) to Size (two floats packed). */
    public static long toSize(long intSize) {
        return GeometryUtils.pack((int) (intSize >> 32), (int) intSize);
    }

    /** The undo icon (art not held: a placeholder triangle). */
    public static VectorIcon undoIcon() {
        if (undo == null) {
            undo = VectorIconBuilder.placeholder("Rounded.Undo", 2);
        }
        return undo;
    }
}
