package unnamed;

/**
 * A digit button of a "pick the digit" practice: the right digit solves it and the lesson counts
 * as learned; a wrong one counts as an attempt and shakes the board.
 */
public final class DigitPickAction implements Action
{
    public final int digit;
    public final PickDigitExercise exercise;
    public final StateValue lessonState;
    public final StateValue solvedState;
    public final IntState attemptCount;
    public final IntState shakeTrigger;

    public DigitPickAction(final int digit, final PickDigitExercise exercise, final StateValue lessonState, final StateValue solvedState, final IntState attemptCount, final IntState shakeTrigger) {
        this.digit = digit;
        this.exercise = exercise;
        this.lessonState = lessonState;
        this.solvedState = solvedState;
        this.attemptCount = attemptCount;
        this.shakeTrigger = shakeTrigger;
    }

    @Override
    public final Object invoke() {
        if (this.exercise.digit == this.digit) {
            this.solvedState.setValue(Boolean.TRUE);
            LessonProgress.complete((LessonId) this.lessonState.getValue());
        }
        else {
            this.attemptCount.setInt(this.attemptCount.getInt() + 1);
            this.shakeTrigger.setInt(this.shakeTrigger.getInt() + 1);
        }
        return Unit.INSTANCE;
    }
}
