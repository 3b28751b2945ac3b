package unnamed;

/**
 * Back on the techniques section's practice screen (mode 4): clears the screen state, which
 * returns to the list.
 */
public final class BackCallback implements Action
{
    public final byte mode;
    public final StateValue scope;

    public BackCallback(final StateValue scope, final byte mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        this.scope.setValue(null);
        return Unit.INSTANCE;
    }
}
