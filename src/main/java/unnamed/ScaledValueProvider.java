/*
 * A one-argument function that reads its three captured objects according to mode. Modes 0 and 1
 * map a VisibilityPhase to a boxed Float, alpha for mode 0 and scale for mode 1, taken from the
 * enter spec, the exit spec or GraphicsDefaults. Any other mode casts the argument to
 * TransitionKey and builds a TransitionBinding from the captured objects.
 */
package unnamed;

public final class ScaledValueProvider extends ArityLambda implements Func1
{
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScaledValueProvider(final Object first, final Object second, final Object third, final byte mode) {
        // super(1) declares the single-argument arity.
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        Float result = null;
        // 1.0f is the result for phase ordinal 1, and for phase 0 when the enter spec has no scale
        // or fade.
        float value = 1.0f;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode) {
            default: {
                final TransitionKey key = (TransitionKey)o;
                return new TransitionBinding((TransitionHost)first, second, (TransitionConfig)third, (byte)0);
            }
            case 1: {
                final int ordinal = ((VisibilityPhase)o).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals past 2 are reported through Assertions.noBranchMatched, and
                            // if that returns, the result is null.
                            Assertions.noBranchMatched();
                            return result;
                        }
                        // Phase 2 uses the exit spec's scale and falls back to the
                        // GraphicsDefaults scale when none is set.
                        final ScaleSpec scale = ((ExitSpec)second).data.scale;
                        if (scale != null) {
                            value = scale.scale;
                        }
                        else {
                            value = ((GraphicsDefaults)third).scale;
                        }
                    }
                }
                else {
                    final ScaleSpec scale = ((EnterSpec)first).data.scale;
                    if (scale != null) {
                        value = scale.scale;
                    }
                }
                result = value;
                return result;
            }
            case 0: {
                final int ordinal = ((VisibilityPhase)o).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Assertions.noBranchMatched();
                            return result;
                        }
                        // This is the same choice as mode 1 but with fade alpha: for example, a
                        // null exit fade gives the alpha from GraphicsDefaults.
                        final FadeSpec style = ((ExitSpec)second).data.fade;
                        if (style != null) {
                            value = style.alpha;
                        }
                        else {
                            value = ((GraphicsDefaults)third).alpha;
                        }
                    }
                }
                else {
                    final FadeSpec style = ((EnterSpec)first).data.fade;
                    if (style != null) {
                        value = style.alpha;
                    }
                }
                result = value;
                return result;
            }
        }
    }
}
