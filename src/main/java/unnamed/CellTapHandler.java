package unnamed;

/**
 * Checks a tapped cell in a "tap the cell" practice (mode 1): the right cell solves it and the
 * lesson counts as learned; a wrong one is marked, counted as an attempt and shakes the board.
 */
public final class CellTapHandler implements Func1
{
    public final byte mode;
    public final LessonExample example;
    public final StateValue lessonState;
    public final StateValue solvedState;
    public final StateValue wrongCellState;
    public final IntState attemptCount;
    public final IntState shakeTrigger;

    public CellTapHandler(final LessonExample example, final StateValue lessonState, final StateValue solvedState, final StateValue wrongCellState, final IntState attemptCount, final IntState shakeTrigger, final byte mode) {
        this.mode = mode;
        this.example = example;
        this.lessonState = lessonState;
        this.solvedState = solvedState;
        this.wrongCellState = wrongCellState;
        this.attemptCount = attemptCount;
        this.shakeTrigger = shakeTrigger;
    }

    @Override
    public final Object invoke(final Object tapped) {
        final int cell = ((Number) tapped).intValue();
        if (((TapCellExercise) this.example.exercise).cell == cell) {
            this.wrongCellState.setValue(null);
            this.solvedState.setValue(Boolean.TRUE);
            LessonProgress.complete((LessonId) this.lessonState.getValue());
        }
        else {
            this.wrongCellState.setValue(Integer.valueOf(cell));
            this.attemptCount.setInt(this.attemptCount.getInt() + 1);
            this.shakeTrigger.setInt(this.shakeTrigger.getInt() + 1);
        }
        return Unit.INSTANCE;
    }
}
