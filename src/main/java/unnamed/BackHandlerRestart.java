/*
 * Stored as a restart scope's block. When the composer reruns that scope, it calls
 * GameScreens.NavigationBackHandler again with the captured enabled flag, callback and defaults.
 */
package unnamed;

/**
 * Recomposes GameScreens.NavigationBackHandler with the same arguments.
 */
public final class BackHandlerRestart implements Function2
{
    public final boolean enabled;
    public final Action onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerRestart(final boolean enabled, final Action onBack, final int changed, final int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The composer's own second argument is ignored; the captured flags with bit 0 set are
        // passed instead.
        GameScreens.NavigationBackHandler(this.enabled, this.onBack, (UiComposer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
