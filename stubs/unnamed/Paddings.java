// Stand-in for a holder of Compose modifier helpers: padding$default, padding(h, v), padding(all) and
// graphicsLayer(block) — the same as UiHelpers' padding and layer functions. (Also the Brush type.)
package unnamed;

public class Paddings {
    public static UiModifier paddingWithDefaults(Modifier modifier, float start, float top, float bottom, int mask) {
        return UiHelpers.paddingWithDefaults((UiModifier) modifier, start, top, bottom, mask);
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return UiHelpers.paddingSymmetric((UiModifier) modifier, horizontal, vertical);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return UiHelpers.padding((UiModifier) modifier, all);
    }

    public static UiModifier graphicsLayer(Modifier modifier, Func1 block) {
        return UiHelpers.withLayerBlock((UiModifier) modifier, block);
    }
}
