/*
 * A ModifierNode that passes each PropertyScope it receives in onEvent to the stored function.
 */
package unnamed;

public final class RemovableContent extends ModifierNode implements PropertyNode
{
    public final Func1 action;

    public RemovableContent(final Func1 action) {
        this.action = action;
    }

    @Override
    public final void onEvent(final PropertyScope scope) {
        this.action.invoke(scope);
    }
}
