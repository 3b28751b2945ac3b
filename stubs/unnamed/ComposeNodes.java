// Stand-in for the Compose runtime's Updater.set under ScreenContent's name (ComposeOps holds it).
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void set(Function2 setter, UiComposer composer, Object value) {
        ComposeOps.set(setter, composer, value);
    }

    public static void updateCompositeKey(UiComposer composer) {
        ComposeOps.updateKeyHash(composer);
    }

    public static UiModifier shadow(UiModifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        return ComposeOps.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    /** The message's icon (Rounded.Info), from DRAW's icon builder. */
    public static VectorIcon defaultIcon() {
        return VectorIconBuilder.placeholder("Rounded.Info", 0);
    }
}
