// Stand-in for Compose animation's Transition / InfiniteTransition: a labelled group of animations of one composable.
package unnamed;

public final class TransitionHost {
    public final String label;

    public TransitionHost(String label) {
        this.label = label;
    }

    /** rememberInfiniteTransition(label). */
    public static TransitionHost infinite(String label, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new TransitionHost(label);
            composer.updateRememberedValue(remembered);
        }
        return (TransitionHost) remembered;
    }

    /** InfiniteTransition.animateFloat(from, to, spec): starts once, repeats until it leaves the composition. */
    public static AnimatedAngle animateFloat(TransitionHost transition, float from, float to, RepeatSpec spec,
            UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            AnimatedAngle animation = new AnimatedAngle(from, AnimatedValue.hostOf(composer));
            animation.repeat(from, to, spec);
            remembered = animation;
            composer.updateRememberedValue(remembered);
        }
        return (AnimatedAngle) remembered;
    }

    /** animate*AsState: a remembered value that animates to each new target with spec (null: a spring). */
    public static AnimatedValue animateAsState(float target, Object spec, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new AnimatedValue(target, AnimatedValue.hostOf(composer));
            composer.updateRememberedValue(remembered);
        }
        AnimatedValue animation = (AnimatedValue) remembered;
        animation.animateTo(target, spec);
        return animation;
    }
}
