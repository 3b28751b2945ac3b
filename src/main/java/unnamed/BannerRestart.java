/*
 * Stored as a restart scope's block. When recomposition reaches it, GameScreens.AnimatedBanner is
 * called again with the captured banner and dismiss callback.
 */
package unnamed;

/**
 * Recomposes GameScreens.AnimatedBanner with the same arguments (mode 0).
 */
public final class BannerRestart implements Function2
{
    public final DialogSpec banner;
    public final Action onDismiss;
    public final int changed;
    public final byte mode;

    public BannerRestart(final DialogSpec banner, final Action onDismiss, final int changed, final byte mode) {
        this.banner = banner;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The incoming flags argument is ignored; the captured changed with bit 0 set goes to the
        // banner.
        GameScreens.AnimatedBanner(this.banner, this.onDismiss, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
