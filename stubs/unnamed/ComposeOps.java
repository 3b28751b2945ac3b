// Stand-in for the Compose runtime's Updater.set (node setters applied to the node being composed) and the helpers GameScreens calls through this name.
package unnamed;

public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set: when inserting or value differs from the remembered one, remembers it and calls setter(node, value). */
    public static void set(Function2 setter, UiComposer composer, Object value) {
        composer.applySetter(setter, value);
    }

    /** rememberInfiniteTransition(label) (DRAW's TransitionHost). */
    public static TransitionHost infiniteTransition(String label, UiComposer composer, int changed) {
        return TransitionHost.infinite(label, composer);
    }

    /** InfiniteTransition.animateFloat(from, to, spec, label) (DRAW's TransitionHost). */
    public static AnimatedAngle animateFloat(TransitionHost transition, float from, float to, RepeatSpec spec, String label,
            UiComposer composer, int changed, int defaults) {
        return TransitionHost.animateFloat(transition, from, to, spec, composer);
    }

    /**
     * Modifier.shadow(elevation, shape) with clip, ambient and spot colour left to their defaults (mask 28): a shadow of the
     * shape drawn under what the modifier wraps, clipped to the shape when the elevation is above 0.
     */
    public static UiModifier shadow(UiModifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        long ambient = (mask & 8) != 0 ? ShadowColor.DEFAULT : ambientColor;
        long spot = (mask & 16) != 0 ? ShadowColor.DEFAULT : spotColor;
        ShadowElement element = new ShadowElement(LayerOrigin.CENTER, shape, ambient, spot, LayerMode.DEFAULT);
        element.elevation = elevation;
        element.clip = (mask & 4) != 0 ? elevation > 0.0F : element.clip;
        return modifier.then(element);
    }

    /** The hint button's icon (Rounded.Lightbulb), from DRAW's icon builder. */
    public static VectorIcon hintIcon() {
        return VectorIconBuilder.placeholder("Rounded.Lightbulb", 1);
    }

    /** The closing step of setting the composite key hash: the hash is already set by set(). */
    public static void updateKeyHash(UiComposer composer) {
    }
}
