package unnamed;

/**
 * A tap on a lesson board cell: passes the cell to onCellClick when the board takes taps and the
 * cell has no given digit.
 */
public final class CellClickAction implements Action
{
    public final boolean interactive;
    public final LessonExample example;
    public final int cell;
    public final Func1 onCellClick;

    public CellClickAction(final boolean interactive, final LessonExample example, final int cell, final Func1 onCellClick) {
        this.interactive = interactive;
        this.example = example;
        this.cell = cell;
        this.onCellClick = onCellClick;
    }

    @Override
    public final Object invoke() {
        if (this.interactive && ((Number) this.example.digits.get(this.cell)).intValue() == 0) {
            this.onCellClick.invoke(Integer.valueOf(this.cell));
        }
        return Unit.INSTANCE;
    }
}
