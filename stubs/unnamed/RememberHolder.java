// Stand-in for the Compose runtime's RememberObserverHolder: a remembered observer as stored in a slot.
package unnamed;

public final class RememberHolder implements RememberedValue {
    public final RememberedValue wrapped;

    public RememberHolder(RememberedValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onRemembered() {
        wrapped.onRemembered();
    }

    @Override
    public void onForgotten() {
        wrapped.onForgotten();
    }

    @Override
    public void onAbandoned() {
        wrapped.onAbandoned();
    }
}
