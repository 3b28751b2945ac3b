package unnamed;

/**
 * The dialog card's click that does nothing (mode 7), so a tap on the card does not reach the scrim.
 */
public final class NoOpCallback implements Action
{
    public final byte mode;

    public NoOpCallback(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
