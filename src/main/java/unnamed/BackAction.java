package unnamed;

/**
 * The lesson screen's Back (mode 5): closes the lesson.
 */
public final class BackAction implements Action
{
    public final byte mode;
    public final Action onClose;

    public BackAction(final Action onClose, final byte mode) {
        this.mode = mode;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
