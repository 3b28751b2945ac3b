/*
 * Keeps the lesson screen's state holders and, on click, hands them all to
 * UiHelpers.startNewExample, so one shared routine resets the screen for the next example.
 */
package unnamed;

/**
 * The practice's "Alt exemplu" (mode 0, unsolved) and "Încă un exemplu" (mode 1, solved) buttons:
 * a fresh example of the same lesson, still in practice.
 */
public final class NewExampleAction implements Action
{
    public final byte mode;
    public final StateValue revealedState;
    public final StateValue lessonState;
    public final StateValue exampleState;
    public final StateValue practiceMode;
    public final IntState stepIndex;
    public final StateValue solvedState;
    public final IntState attemptCount;
    public final StateValue wrongCellState;

    public NewExampleAction(final StateValue revealedState, final StateValue lessonState, final StateValue exampleState, final StateValue practiceMode, final IntState stepIndex, final StateValue solvedState, final IntState attemptCount, final StateValue wrongCellState, final byte mode) {
        this.mode = mode;
        this.revealedState = revealedState;
        this.lessonState = lessonState;
        this.exampleState = exampleState;
        this.practiceMode = practiceMode;
        this.stepIndex = stepIndex;
        this.solvedState = solvedState;
        this.attemptCount = attemptCount;
        this.wrongCellState = wrongCellState;
    }

    @Override
    public final Object invoke() {
        // The argument order differs from the constructor's, with the two IntState holders last
        // before the flag. The trailing true sets this call apart from NextLessonAction, which
        // passes false after it has moved the lesson state on. Here the lesson state is not
        // touched.
        UiHelpers.startNewExample(this.revealedState, this.lessonState, this.exampleState, this.practiceMode, this.solvedState, this.wrongCellState, this.stepIndex, this.attemptCount, true);
        return Unit.INSTANCE;
    }
}
