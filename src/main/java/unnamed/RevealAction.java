package unnamed;

/**
 * The practice's "Arată-mi" button (mode 0): shows the answer, which counts as solved but revealed,
 * so there is no celebration.
 */
public final class RevealAction implements Action
{
    public final byte mode;
    public final StateValue revealedState;
    public final StateValue solvedState;

    public RevealAction(final StateValue revealedState, final StateValue solvedState, final byte mode) {
        this.mode = mode;
        this.revealedState = revealedState;
        this.solvedState = solvedState;
    }

    @Override
    public final Object invoke() {
        this.revealedState.setValue(Boolean.TRUE);
        this.solvedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
