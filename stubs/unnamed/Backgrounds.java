// Stand-in for a holder: Modifier.background(color, shape) and the notes icon.
package unnamed;

public final class Backgrounds {
    public static UiModifier background(Modifier modifier, long color, Shape shape) {
        return ModifierExtras.background((UiModifier) modifier, color, shape);
    }

    public static VectorIcon notesIcon() {
        return Extras.notesIcon();
    }
}
