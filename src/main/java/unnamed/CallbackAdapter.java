package unnamed;

/**
 * Runs the callback: mode 2 is a tap on the message row, 3 the Back button on the dialog and 4 a
 * tap on the scrim around the dialog.
 */
public final class CallbackAdapter implements Action
{
    public final byte mode;
    public final Action callback;

    public CallbackAdapter(final Action callback, final byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
