// Stand-in for Compose runtime/animation helpers as UiHelpers names them (Updater.set, the composite-key update, rememberInfiniteTransition, animateFloat): they forward to RT's ComposeOps and DRAW's TransitionHost.
package unnamed;

/**
 * Composer helpers as UiHelpers calls them: setting a node property (Updater.set), updating the
 * composite key hash, and an infinite transition with its float animation. They forward to the
 * runtime stand-ins (ComposeOps, TransitionHost).
 */
public final class Formatter {
    private Formatter() {
    }

    public static void applySetter(Function2 setter, UiComposer composer, Object value) {
        ComposeOps.set(setter, composer, value);
    }

    public static void syncCompositeKey(UiComposer composer) {
        ComposeOps.updateKeyHash(composer);
    }

    public static TransitionHost rememberTransition(String label, UiComposer composer, int changed) {
        return TransitionHost.infinite(label, composer);
    }

    public static AnimatedAngle animateFloat(TransitionHost transition, float from, float to, RepeatSpec spec, String label,
            UiComposer composer, int changed, int defaults) {
        return TransitionHost.animateFloat(transition, from, to, spec, composer);
    }
}
