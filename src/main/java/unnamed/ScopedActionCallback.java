package unnamed;

/**
 * The third action of the techniques section's result screen: puts the screen's item in the value
 * state, then runs the given action.
 */
public final class ScopedActionCallback implements Action
{
    public final Action action;
    public final Object item;
    public final StateValue valueState;

    public ScopedActionCallback(final Action action, final Object item, final StateValue valueState) {
        this.action = action;
        this.item = item;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        this.valueState.setValue(this.item);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
