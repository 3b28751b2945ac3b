// Stand-in for Compose animation's EnterExitTransition functions (fadeIn/Out, slideIn/OutVertically, togetherWith)
// and AnimatedVisibility: the content fades/slides in on frames, and leaves the composition when its exit ends.
package unnamed;

public final class Transitions {
    /** The default spec of visibility animations: a spring of medium-low stiffness. */
    public static final SpringConfig DEFAULT_SPEC = new SpringConfig(1.0F, 400.0F, null);

    /** fadeIn$default: mask bit 1 (spec) and 2 (initial alpha 0) mark omitted arguments. */
    public static EnterSpec fadeIn(Object spec, int mask) {
        return new EnterSpec(new FadeSpec(0.0F, (mask & 1) != 0 ? null : spec), null, null);
    }

    public static ExitSpec fadeOut(Object spec, int mask) {
        return new ExitSpec(new FadeSpec(0.0F, (mask & 1) != 0 ? null : spec), null, null);
    }

    /** initialOffsetY gets the content height in px (an Integer) and gives the offset to slide in from. */
    public static EnterSpec slideInVertically(Func1 initialOffsetY) {
        return new EnterSpec(null, null, initialOffsetY);
    }

    public static ExitSpec slideOutVertically(Func1 targetOffsetY) {
        return new ExitSpec(null, null, targetOffsetY);
    }

    public static TransitionConfig togetherWith(EnterAnim enter, EnterAnim exit) {
        return new TransitionConfig(enter, exit);
    }

    /** AnimatedVisibility: label, changed and defaults are not needed here. */
    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterAnim enter, Object exit,
            String label, Object content, UiComposer composer, int changed, int defaults) {
        // With no enter or exit given, this falls back to fades alone, whereas Compose's
        // AnimatedVisibility defaults to a fade combined with an expand or shrink.
        EnterAnim enterAnim = enter instanceof EnterSpec ? enter : fadeIn(null, 3);
        EnterAnim exitAnim = exit instanceof ExitSpec ? (EnterAnim) exit : fadeOut(null, 3);
        composer.startReplaceGroup(0x41564953);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new Visibility(visible, AnimatedValue.hostOf(composer));
            composer.updateRememberedValue(remembered);
        }
        Visibility visibility = (Visibility) remembered;
        visibility.update(visible);
        if ((Boolean) visibility.present.getValue()) {
            UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
            ScaledValueProvider alphas = new ScaledValueProvider(enterAnim, exitAnim, new GraphicsDefaults(1.0F, 1.0F), (byte) 0);
            ScaledValueProvider scales = new ScaledValueProvider(enterAnim, exitAnim, new GraphicsDefaults(1.0F, 1.0F), (byte) 1);
            UiModifier layered = UiHelpers.withLayerBlock(base, (Func1) layer -> {
                visibility.applyTo((Layer) layer, alphas, scales, enterAnim.slideY, exitAnim.slideY);
                return Unit.INSTANCE;
            });
            emitNode(composer, Boxes.boxPolicy(WindowBounds.TOP_START), layered,
                    () -> invokeContent(content, ContentScope.INSTANCE, composer));
        }
        composer.endGroup(false);
    }

    /** Calls a composable lambda with a receiver scope: (scope, composer, changed) or (composer, changed). */
    public static void invokeContent(Object content, Object scope, UiComposer composer) {
        if (content instanceof TripleFunction) {
            ((TripleFunction) content).invoke(scope, composer, 6);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 6);
        }
    }

    /** Emits one layout node with a measure policy and modifier, its children composed by children. */
    public static void emitNode(UiComposer composer, Object measurePolicy, UiModifier modifier, Runnable children) {
        int hash = Long.hashCode(composer.compositeKeyHash);
        LocalsMap locals = composer.currentLocals();
        UiModifier materialized = UiSupport.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposeOps.set(WindowBounds.SET_MEASURE_POLICY, composer, measurePolicy);
        ComposeOps.set(WindowBounds.SET_LOCALS, composer, locals);
        ComposeOps.set(WindowBounds.SET_KEY_HASH, composer, hash);
        ComposeOps.updateKeyHash(composer);
        ComposeOps.set(WindowBounds.SET_MODIFIER, composer, materialized);
        children.run();
        composer.endGroup(true);
    }

    static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    /** The state of one AnimatedVisibility: whether the content is in the composition, and its progress 0..1. */
    static final class Visibility {
        final StateValue present;
        final AnimatedValue progress;
        boolean target;
        boolean exiting;

        Visibility(boolean visible, android.view.View host) {
            present = new StateValue(visible);
            progress = new AnimatedValue(visible ? 1.0F : 0.0F, host);
            target = visible;
        }

        /**
         * Every enter and exit runs on this one progress with DEFAULT_SPEC, not on the specs held
         * in the fades, whereas Compose animates each transition with its own spec.
         */
        void update(boolean visible) {
            if (visible == target) {
                return;
            }
            target = visible;
            if (visible) {
                exiting = false;
                progress.onEnd = null;
                present.setValue(Boolean.TRUE);
                progress.animateTo(1.0F, DEFAULT_SPEC);
            } else {
                exiting = true;
                progress.onEnd = () -> present.setValue(Boolean.FALSE);
                progress.animateTo(0.0F, DEFAULT_SPEC);
            }
        }

        void applyTo(Layer layer, ScaledValueProvider alphas, ScaledValueProvider scales, Func1 slideIn, Func1 slideOut) {
            float p = progress.floatValue();
            VisibilityPhase hidden = exiting ? VisibilityPhase.PostExit : VisibilityPhase.PreEnter;
            layer.setAlpha(lerp(((Number) alphas.invoke(hidden)).floatValue(), 1.0F, p));
            float scale = lerp(((Number) scales.invoke(hidden)).floatValue(), 1.0F, p);
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            Func1 slide = exiting ? slideOut : slideIn;
            if (slide != null && layer.size instanceof Long) {
                int height = Math.round(GeometryUtils.y((Long) layer.size));
                float offset = ((Number) slide.invoke(height)).floatValue();
                layer.setTranslationY(lerp(offset, 0.0F, p));
            }
        }
    }
}
