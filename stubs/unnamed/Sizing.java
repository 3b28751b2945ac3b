// Stand-in for Compose foundation's size modifiers (fillMaxWidth, fillMaxSize, size, width, height, heightIn(min)).
package unnamed;

public final class Sizing {
    public static final FillElement FILL_WIDTH = FillElement.WIDTH;
    public static final FillElement FILL_SIZE = FillElement.SIZE;

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new SizeConstraints(size, size, size, size, 0));
    }

    public static UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new SizeConstraints(width, 0f, width, 0f, 10));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new SizeConstraints(0f, height, 0f, height, 5));
    }

    /** heightIn(min = height). */
    public static UiModifier minHeight(UiModifier modifier, float height) {
        return modifier.then(new SizeConstraints(0f, height, 0f, 0f, 13));
    }
}
