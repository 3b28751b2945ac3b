package unnamed;

/**
 * The result handler of the techniques section's practice screen: keeps the result in the value
 * state and clears the screen state, which returns to the list.
 */
public final class OverlayContentCallback implements Func1
{
    public final Object items;
    public final StateValue scope;
    public final StateValue valueState;
    public final StateValue settings;
    public final Object item;

    public OverlayContentCallback(final Object items, final StateValue scope, final StateValue valueState, final StateValue settings, final Object item) {
        this.items = items;
        this.scope = scope;
        this.valueState = valueState;
        this.settings = settings;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object result) {
        this.valueState.setValue(result);
        this.scope.setValue(null);
        return Unit.INSTANCE;
    }
}
