// Stand-in for Compose foundation's size modifiers: a fillMaxWidth, c fillMaxSize, c(m, dp) size,
// b(m, dp) height.
package unnamed;

public final class SizeElements {
    public static final FillModifier a = FillElement.WIDTH;
    public static final FillModifier c = FillElement.SIZE;

    public static UiModifier c(Modifier modifier, float size) {
        return Sizing.size((UiModifier) modifier, size);
    }

    public static UiModifier b(Modifier modifier, float height) {
        return Sizing.height((UiModifier) modifier, height);
    }
}
