// Stand-in for a holder: l = Modifier.background(color, shape); v() = the notes icon.
package unnamed;

public final class Backgrounds {
    public static UiModifier l(Modifier modifier, long color, Shape shape) {
        return ModifierExtras.background((UiModifier) modifier, color, shape);
    }

    public static VectorIcon v() {
        return Extras.notesIcon();
    }
}
