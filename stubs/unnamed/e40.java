// Stand-in for an obfuscated holder: l = Modifier.background(color, shape); v() = the notes icon.
package unnamed;

public final class e40 {
    public static UiModifier l(dc0 modifier, long color, cv0 shape) {
        return ModifierExtras.background((UiModifier) modifier, color, shape);
    }

    public static VectorIcon v() {
        return Extras.notesIcon();
    }
}
