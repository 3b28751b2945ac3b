package unnamed;

/**
 * The restore function of the five savers in UiHelpers (modes 0 to 4): the saved value is the
 * value.
 */
public final class HolderFactory implements Func1
{
    public final byte mode;

    public HolderFactory(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object saved) {
        return saved;
    }
}
