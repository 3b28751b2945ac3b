// Stand-in for Compose foundation's size modifiers: fillMaxWidth, fillMaxSize, size(dp) and
// height(dp).
package unnamed;

public final class SizeElements {
    public static final FillModifier FILL_MAX_WIDTH = FillElement.WIDTH;
    public static final FillModifier FILL_MAX_SIZE = FillElement.SIZE;

    public static UiModifier size(Modifier modifier, float size) {
        return Sizing.size((UiModifier) modifier, size);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return Sizing.height((UiModifier) modifier, height);
    }
}
