/*
 * Keeps the seven arguments of one UiHelpers.LevelScreen call (board example, step, selected cell,
 * interactivity, modifier, tap handler and change flags) and replays that call with whatever
 * composer invoke is given.
 */
package unnamed;

/**
 * Recomposes UiHelpers.LevelScreen with the same arguments.
 */
public final class LevelScreenRestart implements Function2
{
    public final LessonExample example;
    public final LessonStep step;
    public final Integer selectedCell;
    public final boolean interactive;
    public final UiModifier modifier;
    public final Func1 onCellClick;
    public final int changed;

    public LevelScreenRestart(final LessonExample example, final LessonStep step, final Integer selectedCell, final boolean interactive, final UiModifier modifier, final Func1 onCellClick, final int changed) {
        this.example = example;
        this.step = step;
        this.selectedCell = selectedCell;
        this.interactive = interactive;
        this.modifier = modifier;
        this.onCellClick = onCellClick;
        this.changed = changed;
    }

    /**
     * Only the composer argument is used. The stored flags get their low bit set before the
     * replay, as the other restart holders do, and the second argument is ignored.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        UiHelpers.LevelScreen(this.example, this.step, this.selectedCell, this.interactive, this.modifier, this.onCellClick, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
