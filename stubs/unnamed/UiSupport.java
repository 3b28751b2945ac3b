// Stand-in for Compose ui/foundation helpers the game screens call: materializeModifier, the window
// insets paddings, AnimatedVisibility and kotlin's roundToInt.
package unnamed;

public final class UiSupport {
    // The system bars' sizes in dp while the window draws behind them, as the decor view last
    // reported them to InsetsProbeView (0 until then).
    static float statusBarTop;
    static float navigationBarBottom;

    private UiSupport() {
    }

    /** Composed modifiers are built eagerly here, so the chain is already what the node uses. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterAnim enter, Object exit, String label,
            Object content, UiComposer composer, int changed, int defaults) {
        Transitions.animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** Padding of the status bar's height while the window draws behind the bars (edge to edge). */
    public static UiModifier statusBarsPadding(UiModifier modifier) {
        return modifier.then(new PaddingElement(0.0F, statusBarTop, 0.0F, 0.0F));
    }

    /** Padding of the status and navigation bars while the window draws behind the bars. */
    public static UiModifier systemBarsPadding(UiModifier modifier) {
        return modifier.then(new PaddingElement(0.0F, statusBarTop, 0.0F, navigationBarBottom));
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
