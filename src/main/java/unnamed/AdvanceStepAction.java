/*
 * A click callback with two outcomes, fixed at construction by lastStep. Normally it advances
 * stepIndex by one. On the last step it passes all eight state holders to
 * UiHelpers.startNewExample with a final true argument, and that call resets the lesson state for
 * practice.
 */
package unnamed;

/**
 * The lesson's "Înainte" button: the next step; on the last step ("Încearcă tu") it starts the
 * practice with a fresh example.
 */
public final class AdvanceStepAction implements Action
{
    public final StateValue revealedState;
    public final StateValue lessonState;
    public final StateValue exampleState;
    public final StateValue practiceMode;
    public final StateValue solvedState;
    public final StateValue wrongCellState;
    public final IntState stepIndex;
    public final IntState attemptCount;
    /**
     * This is fixed when the action is built, so a new action is needed when the step changes.
     */
    public final boolean lastStep;

    public AdvanceStepAction(final StateValue revealedState, final StateValue lessonState, final StateValue exampleState, final StateValue practiceMode, final StateValue solvedState, final StateValue wrongCellState, final IntState stepIndex, final IntState attemptCount, final boolean lastStep) {
        this.revealedState = revealedState;
        this.lessonState = lessonState;
        this.exampleState = exampleState;
        this.practiceMode = practiceMode;
        this.solvedState = solvedState;
        this.wrongCellState = wrongCellState;
        this.stepIndex = stepIndex;
        this.attemptCount = attemptCount;
        this.lastStep = lastStep;
    }

    @Override
    public final Object invoke() {
        if (this.lastStep) {
            UiHelpers.startNewExample(this.revealedState, this.lessonState, this.exampleState, this.practiceMode, this.solvedState, this.wrongCellState, this.stepIndex, this.attemptCount, true);
        }
        else {
            // No upper bound is checked here; the final step goes through lastStep instead.
            this.stepIndex.setInt(this.stepIndex.getInt() + 1);
        }
        return Unit.INSTANCE;
    }
}
