package unnamed;

/**
 * The second action of the techniques section's result screen: puts the screen's item in the
 * value state and clears the screen state, which closes the screen on that item.
 */
public final class DialogScopeCallback implements Action
{
    public final Object model;
    public final Object item;
    public final StateValue scope;
    public final StateValue valueState;

    public DialogScopeCallback(final Object model, final Object item, final StateValue scope, final StateValue valueState) {
        this.model = model;
        this.item = item;
        this.scope = scope;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        this.valueState.setValue(this.item);
        this.scope.setValue(null);
        return Unit.INSTANCE;
    }
}
