package unnamed;

/**
 * The lesson screen's root click that does nothing (mode 19); it keeps taps from reaching what lies below.
 */
public final class NoOpAction implements Action
{
    public final byte mode;

    public NoOpAction(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
