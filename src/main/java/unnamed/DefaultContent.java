package unnamed;

/**
 * The bodies of UiHelpers' two shared composable lambdas (modes 0 and 1), called with (composer,
 * flags). Nothing calls them; they emit nothing.
 */
public final class DefaultContent implements Function2
{
    public final byte mode;

    public DefaultContent(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        return Unit.INSTANCE;
    }
}
