// Stand-in for a merged Kotlin file class: background, clickable and RectangleShape (foundation), BoxWithConstraints,
// Animatable, and Throwable.addSuppressed.
package unnamed;

/**
 * Holds modifier, animation and layout helpers that forward to ModifierExtras, AnimatedFloat and
 * the composer; box emits one reusable subcompose node.
 */
public final class FlowKt {
    public static final ShapeSpec RECTANGLE_SHAPE = ModifierExtras.RECTANGLE;

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return ModifierExtras.background(modifier, color, shape);
    }

    public static UiModifier clickable(UiModifier modifier, Object interactionSource, boolean enabled, Action onClick,
            int mask) {
        return ModifierExtras.clickable(modifier, interactionSource, enabled, onClick, mask);
    }

    /** Animatable(initialValue) for a float. */
    public static AnimatedFloat animatable(float initial) {
        return new AnimatedFloat(initial);
    }

    public static UiModifier clickable(UiModifier modifier, boolean enabled, Action onClick) {
        return modifier.then(new ModifierExtras.Clickable(enabled, onClick));
    }

    public static void addSuppressedSafe(Throwable cause, Throwable other) {
        if (cause != other) {
            cause.addSuppressed(other);
        }
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false) { content(BoxWithConstraintsScope) }: the content is
     *  composed while this node is measured, with the constraints it gets (SubcomposeLayout). */
    public static void box(UiModifier modifier, Object alignment, Object content, UiComposer composer, int changed,
            int defaults) {
        // changed and defaults are ignored here, unlike Compose's BoxWithConstraints, which reads
        // them for skipping and default arguments.
        composer.startReplaceGroup(-1917043545);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new NodeStateHolder();
            composer.updateRememberedValue(remembered);
        }
        NodeStateHolder state = (NodeStateHolder) remembered;
        ParentContext context = composer.rememberContext();
        BoxPolicy policy = Boxes.boxPolicy(alignment);
        Function2 measure = new NodeUpdate.SubcomposeMeasure(policy, content);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposeOps.set(new ActionAdapter(state, (byte) 0), composer, state);
        ComposeOps.set(new ActionAdapter(state, (byte) 1), composer, context);
        ComposeOps.set(new ActionAdapter(state, (byte) 2), composer, measure);
        ComposeOps.set(WindowBounds.SET_LOCALS, composer, composer.currentLocals());
        ComposeOps.set(WindowBounds.SET_MODIFIER, composer, ModifierMaterializer.materialize(composer, modifier));
        composer.end(true);
        composer.end(false);
    }
}
