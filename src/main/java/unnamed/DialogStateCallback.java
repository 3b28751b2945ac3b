package unnamed;

/**
 * The first action of the techniques section's result screen (mode 1): clears the screen state,
 * which closes that screen.
 */
public final class DialogStateCallback implements Action
{
    public final byte mode;
    public final Object model;
    public final StateValue scope;

    public DialogStateCallback(final Object model, final StateValue scope, final byte mode) {
        this.mode = mode;
        this.model = model;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        this.scope.setValue(null);
        return Unit.INSTANCE;
    }
}
