/*
 * Stores the title, back action and change flags of one GameScreens.BackHeader call so the header
 * can be drawn again.
 */
package unnamed;

/**
 * Recomposes GameScreens.BackHeader with the same arguments (mode 5).
 */
public final class MessageRestart implements Function2
{
    public final byte mode;
    public final int changed;
    public final String title;
    public final Action onBack;

    public MessageRestart(final byte mode, final int changed, final String title, final Action onBack) {
        this.mode = mode;
        this.changed = changed;
        this.title = title;
        this.onBack = onBack;
    }

    /**
     * Replays with the composer given and the stored flags plus the low bit; the incoming flags
     * and mode are not read.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        GameScreens.BackHeader(this.title, this.onBack, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
