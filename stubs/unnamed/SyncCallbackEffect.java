// Stand-in for the SideEffect lambda of the back handler composable: keeps the handler's action current.
package unnamed;

public final class SyncCallbackEffect implements Action {
    private final BackHandler handler;
    private final Action onBack;
    private final byte tag;

    public SyncCallbackEffect(BackHandler handler, Action onBack, byte tag) {
        this.handler = handler;
        this.onBack = onBack;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        handler.onCompleted = onBack;
        return Unit.INSTANCE;
    }
}
