package unnamed;

/**
 * The welcome screen's click that does nothing (mode 8); it keeps taps from reaching what lies below.
 */
public final class EmptyClick implements Action
{
    public final byte mode;

    public EmptyClick(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
