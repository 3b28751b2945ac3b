/*
 * Restarts the welcome screen's composition. invoke ignores the changed argument it is given and
 * calls GameScreens.WelcomeScreen with the stored onNext and the stored flags.
 */
package unnamed;

/**
 * Recomposes GameScreens.WelcomeScreen with the same arguments (mode 7).
 */
public final class WelcomeRestart implements Function2
{
    public final byte mode;
    public final int changed;
    public final Action onNext;

    public WelcomeRestart(final byte mode, final int changed, final Action onNext) {
        this.mode = mode;
        this.changed = changed;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // Bit 0 is set on the stored flags before they are passed on.
        GameScreens.WelcomeScreen(this.onNext, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
