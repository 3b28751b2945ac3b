package unnamed;

/**
 * The dialog's buttons. Both close the dialog through the callback; mode 0 (confirm) then runs the
 * dialog's own action, mode 1 (dismiss) does nothing more.
 */
public final class DialogActionCallback implements Action
{
    public final byte mode;
    public final Action callback;
    public final DialogSpec spec;

    public DialogActionCallback(final Action callback, final DialogSpec spec, final byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        if (this.mode == 0 && this.spec.onConfirm != null) {
            this.spec.onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
