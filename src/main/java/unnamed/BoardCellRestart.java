/*
 * Stored as a restart scope's block for one lesson board cell. It keeps the example, step, cell
 * index, size, selection, tap mode and callback, so the composer can redraw just that cell when
 * state it read changes.
 */
package unnamed;

/**
 * Recomposes UiHelpers.BoardCell with the same arguments.
 */
public final class BoardCellRestart implements Function2
{
    public final LessonExample example;
    public final LessonStep step;
    public final int cell;
    public final float size;
    public final Integer selectedCell;
    public final boolean interactive;
    public final Func1 onCellClick;
    public final int changed;

    public BoardCellRestart(final LessonExample example, final LessonStep step, final int cell, final float size, final Integer selectedCell, final boolean interactive, final Func1 onCellClick, final int changed) {
        this.example = example;
        this.step = step;
        this.cell = cell;
        this.size = size;
        this.selectedCell = selectedCell;
        this.interactive = interactive;
        this.onCellClick = onCellClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Bit 0 is ORed into the captured flags. The composer's second argument is not used.
        UiHelpers.BoardCell(this.example, this.step, this.cell, this.size, this.selectedCell, this.interactive, this.onCellClick, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
