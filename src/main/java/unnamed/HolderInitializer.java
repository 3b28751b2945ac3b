package unnamed;

/**
 * The save function of the five savers in UiHelpers (modes 21 to 25): a value that the scope can
 * save is kept as it is, any other gives null (nothing saved).
 */
public final class HolderInitializer implements ScopedFunction
{
    public final byte mode;

    public HolderInitializer(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object call(final SaveScope scope, final Object value) {
        return scope.canBeSaved(value) ? value : null;
    }
}
