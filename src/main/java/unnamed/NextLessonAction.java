package unnamed;

/**
 * "Lecția următoare" / "Gata": opens the next lesson in order at its first step, or closes the
 * screen after the last lesson. The two constructors differ only in the order of the first two
 * arguments, as the two buttons build it.
 */
public final class NextLessonAction implements Action
{
    public final Action onClose;
    public final StateValue lessonState;
    public final StateValue revealedState;
    public final StateValue exampleState;
    public final StateValue practiceMode;
    public final IntState stepIndex;
    public final StateValue solvedState;
    public final IntState attemptCount;
    public final StateValue wrongCellState;

    public NextLessonAction(final Action onClose, final StateValue lessonState, final StateValue revealedState, final StateValue exampleState, final StateValue practiceMode, final IntState stepIndex, final StateValue solvedState, final IntState attemptCount, final StateValue wrongCellState) {
        this.onClose = onClose;
        this.lessonState = lessonState;
        this.revealedState = revealedState;
        this.exampleState = exampleState;
        this.practiceMode = practiceMode;
        this.stepIndex = stepIndex;
        this.solvedState = solvedState;
        this.attemptCount = attemptCount;
        this.wrongCellState = wrongCellState;
    }

    public NextLessonAction(final StateValue lessonState, final Action onClose, final StateValue revealedState, final StateValue exampleState, final StateValue practiceMode, final IntState stepIndex, final StateValue solvedState, final IntState attemptCount, final StateValue wrongCellState) {
        this(onClose, lessonState, revealedState, exampleState, practiceMode, stepIndex, solvedState, attemptCount, wrongCellState);
    }

    @Override
    public final Object invoke() {
        // A theory lesson, which has no practice, is learned once read to its end.
        if (!(Boolean) this.practiceMode.getValue()) {
            LessonProgress.complete((LessonId) this.lessonState.getValue());
        }
        final LessonId next = LessonOrder.nextAfter((LessonId) this.lessonState.getValue());
        if (next == null) {
            this.onClose.invoke();
        }
        else {
            this.lessonState.setValue(next);
            UiHelpers.startNewExample(this.revealedState, this.lessonState, this.exampleState, this.practiceMode, this.solvedState, this.wrongCellState, this.stepIndex, this.attemptCount, false);
        }
        return Unit.INSTANCE;
    }
}
