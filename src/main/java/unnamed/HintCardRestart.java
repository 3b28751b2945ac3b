/*
 * Holds the six arguments of one GameScreens.HintCard call so that the card can be drawn again
 * later: invoke takes the composer passed to it and replays the stored call.
 */
package unnamed;

/**
 * Recomposes GameScreens.HintCard with the same arguments.
 */
public final class HintCardRestart implements Function2
{
    public final VectorIcon icon;
    public final String title;
    public final String subtitle;
    public final boolean danger;
    public final int changed;
    public final int defaults;

    public HintCardRestart(final VectorIcon icon, final String title, final String subtitle, final boolean danger, final int changed, final int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.danger = danger;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Only the first argument is read, as the composer; the second, the caller's change flags, is
     * ignored in favour of the flags stored at construction.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Sets the low bit on the stored flags before the replay, the same as HomeScreen.Content
        // does when it restarts itself.
        GameScreens.HintCard(this.icon, this.title, this.subtitle, this.danger, (UiComposer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
