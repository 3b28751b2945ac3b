package unnamed;

/**
 * The lesson's "Înapoi" button (mode 9): one step back, never before the first.
 */
public final class StepBackAction implements Action
{
    public final byte mode;
    public final IntState stepIndex;

    public StepBackAction(final IntState stepIndex, final byte mode) {
        this.mode = mode;
        this.stepIndex = stepIndex;
    }

    @Override
    public final Object invoke() {
        final int step = this.stepIndex.getInt();
        if (step > 0) {
            this.stepIndex.setInt(step - 1);
        }
        return Unit.INSTANCE;
    }
}
