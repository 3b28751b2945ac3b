package unnamed;

/**
 * The buttons' graphics layer (mode 3 PrimaryButton, mode 2 OutlineButton): a disabled button is
 * drawn faded.
 */
public final class VisibilityAlpha implements Func1
{
    public final byte mode;
    public final boolean enabled;

    public VisibilityAlpha(final boolean enabled, final byte mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object layer) {
        ((Layer) layer).setAlpha(this.enabled ? 1.0F : 0.4F);
        return Unit.INSTANCE;
    }
}
