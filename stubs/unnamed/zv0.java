// Stand-in for Compose foundation's size modifiers (obfuscated holder): a fillMaxWidth, c fillMaxSize, c(m, dp) size,
// b(m, dp) height.
package unnamed;

public final class zv0 {
    public static final ys a = FillElement.WIDTH;
    public static final ys c = FillElement.SIZE;

    public static UiModifier c(dc0 modifier, float size) {
        return Sizing.size((UiModifier) modifier, size);
    }

    public static UiModifier b(dc0 modifier, float height) {
        return Sizing.height((UiModifier) modifier, height);
    }
}
