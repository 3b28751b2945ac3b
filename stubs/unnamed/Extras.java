// Stand-in for Compose foundation helpers the files call through this holder: background, RectangleShape,
// clickable, Modifier.isScrollable (semantics) and the notes icon.
package unnamed;

public final class Extras {
    public static final ShapeKind RECTANGLE = new ShapeKind((byte) 2);
    private static VectorIcon notes;

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return ModifierExtras.background(modifier, color, shape);
    }

    public static UiModifier clickable(UiModifier modifier, Object interactions, boolean indication, Action onClick,
            int mask) {
        return ModifierExtras.clickable(modifier, interactions, indication, onClick, mask);
    }

    /** True when the node scrolls on an axis. */
    public static boolean isScrollable(A11yNode node) {
        return node.config.props.get(SemanticsKeys.horizontalScroll) != null
                || node.config.props.get(SemanticsKeys.verticalScroll) != null;
    }

    /** The notes (pencil) icon (art not held: a placeholder diamond). */
    public static VectorIcon notesIcon() {
        if (notes == null) {
            notes = VectorIconBuilder.placeholder("Rounded.Edit", 3);
        }
        return notes;
    }
}
