package unnamed;

import java.util.Set;

/**
 * App composables shared by the screens (the Sudoku grid lines, the lesson card), the cached
 * fast-forward icon of the welcome screen, and the host view of a layout node.
 */
public final class ViewUtils
{
    public static VectorIcon fastForwardIcon;

    private ViewUtils() {
    }

    /**
     * Draws the lines of a 9 by 9 board over the given area, thicker around the 3 by 3 boxes. Both
     * callers pass false for the flag and no defaults; the lines look the same either way.
     */
    public static void gridOverlay(final UiModifier modifier, final boolean flag, final UiComposer composer, final int changed, final int defaults) {
        final Palette colors = AppTheme.colors(composer);
        final boolean colorsChanged = composer.changedInstance(colors);
        Object lines = composer.rememberedValue();
        if (colorsChanged || lines == ComposerConstants.EMPTY) {
            lines = new BoardDrawing(colors, (byte) 2);
            composer.updateRememberedValue(lines);
        }
        Helpers.canvas(modifier, (Func1) lines, composer, changed & 0xe);
    }

    /**
     * A lesson card of the techniques screen: the icon in a tinted circle, the lesson's title over
     * the description, and a check when the lesson's id is among the completed ones. A tap passes
     * the lesson to onClick.
     */
    public static void AchievementCard(final LessonId lesson, final String description, final ImageVector icon, final Set completed, final Func1 onClick, final UiComposer composer, final int changed) {
        final Palette colors = AppTheme.colors(composer);
        final Action open = () -> onClick.invoke(lesson);
        final UiModifier card = UiHelpers.padding(Widgets.clickable(Extras.background(Widgets.clipRounded(Sizing.FILL_WIDTH, 20),
                colors.surfaceVariant, RoundedShapes.rounded(20.0F)), true, open), 16.0F);
        startNode(composer, ContentSpacers.rememberSpacer(new SpacedArrangement(14.0F, true, new AlignLambda((byte) 0)),
                UiConstants.centerVertically, composer, 54), card);
        startNode(composer, Boxes.boxPolicy(UiConstants.center),
                Extras.background(Sizing.size(BaseModifier.INSTANCE, 44.0F), ColorValue.withAlpha(0.14F, colors.primary), Widgets.pillShape));
        IconViews.icon(icon, null, Sizing.size(BaseModifier.INSTANCE, 24.0F), colors.primary, composer, 432);
        composer.endGroup(true);
        startNode(composer, Columns.columnPolicy(new SpacedArrangement(2.0F, true, new AlignLambda((byte) 0)), UiConstants.alignStart, composer, 6),
                new WeightElement(1.0F, true));
        Widgets.text(lesson.title(), 17.0F, FontWeights.SEMI_BOLD, colors.onSurface, null, null, 0, null, composer, 0, 240);
        Widgets.text(description, 14.0F, FontWeights.NORMAL, colors.mutedText, null, null, 0, null, composer, 0, 240);
        composer.endGroup(true);
        final boolean done = completed.contains(lesson.id);
        composer.startReplaceGroup(done ? -2064921127 : -2064921128);
        if (done) {
            IconViews.icon(GameScreens.checkCircleIcon(), null, Sizing.size(BaseModifier.INSTANCE, 22.0F), colors.success, composer, 432);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    /**
     * The screen of the techniques section's kind 1 (SudokuTutorialContent): its three actions as
     * buttons, one under the other: again, a hint, and retry. The model carries nothing to show.
     */
    public static void ResultActions(final DialogModel model, final Action onAgain, final Action onHint, final Action onRetry, final UiComposer composer, final int changed) {
        startNode(composer, Columns.columnPolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 0)), UiConstants.centerHorizontally, composer, 54),
                UiHelpers.padding(Sizing.FILL_WIDTH, 24.0F));
        GameScreens.PrimaryButton(Messages.localize("\u00cenc\u0103 o dat\u0103"), null, 0L, 0L, 0.0F, 0, false, onAgain, composer, 0, 126);
        GameScreens.OutlineButton(Messages.localize("Indiciu"), null, 0L, 0.0F, 0, false, onHint, composer, 0, 62);
        GameScreens.OutlineButton(Messages.localize("Re\u00eencearc\u0103"), null, 0L, 0.0F, 0, false, onRetry, composer, 0, 62);
        composer.endGroup(true);
    }

    /**
     * The screen of the techniques section's kind 2 (SudokuTutorialContent): the model carries
     * nothing to show, so it offers only its end, a button that hands the model on as the result.
     */
    public static void ResultOverlay(final ResultOverlayModel model, final Func1 onResult, final UiComposer composer, final int changed) {
        final Action done = () -> onResult.invoke(model);
        startNode(composer, Boxes.boxPolicy(UiConstants.center), UiHelpers.padding(Sizing.FILL_SIZE, 24.0F));
        GameScreens.PrimaryButton(Messages.localize("Gata"), null, 0L, 0L, 0.0F, 0, false, done, composer, 0, 126);
        composer.endGroup(true);
    }

    /**
     * Starts a layout node with the measure policy and modifier; the caller emits its children
     * and closes it with endGroup(true).
     */
    static void startNode(final UiComposer composer, final Object policy, final UiModifier modifier) {
        final int hash = Long.hashCode(composer.compositeKeyHash);
        final LocalsMap locals = composer.currentLocals();
        final UiModifier materialized = UiSupport.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        }
        else {
            composer.useNode();
        }
        ComposeOps.set(WindowBounds.SET_MEASURE_POLICY, composer, policy);
        ComposeOps.set(WindowBounds.SET_LOCALS, composer, locals);
        ComposeHelpers.setCompositeKeyHash(hash, composer, WindowBounds.SET_KEY_HASH, composer);
        ComposeOps.set(WindowBounds.SET_MODIFIER, composer, materialized);
    }

    /** The view that hosts the node; the node must be attached. */
    public static Object requireOwner(final TreeNode node) {
        final ComposeHostView owner = ((LayoutNode) node).owner;
        if (owner == null) {
            Checks.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
