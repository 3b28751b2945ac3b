// Stand-in for Compose modifier helpers under GameScreens' names: UiHelpers' padding and layer functions.
package unnamed;

public final class ModifierSupport {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return UiHelpers.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static UiModifier paddingXY(UiModifier modifier, float horizontal, float vertical, int mask) {
        return UiHelpers.paddingSymmetricWithDefaults(modifier, horizontal, vertical, mask);
    }

    public static UiModifier paddingEdges(UiModifier modifier, float start, float top, float bottom, int mask) {
        return UiHelpers.paddingWithDefaults(modifier, start, top, bottom, mask);
    }

    public static UiModifier graphicsLayer(UiModifier modifier, Func1 block) {
        return UiHelpers.withLayerBlock(modifier, block);
    }

    public static UiModifier clipWithLayer(UiModifier modifier, ShapeSpec shape, int mask) {
        return UiHelpers.withDefaultModifier(modifier, shape, mask);
    }

    public static RestartableLambda composableLambda(int key, Object block, UiComposer composer) {
        return UiHelpers.rememberOrUpdate(key, block, composer);
    }
}
