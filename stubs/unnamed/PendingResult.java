// Stand-in for Compose ui-text's TypefaceResult.Async: a typeface still being loaded by an AsyncLoader.
package unnamed;

public final class PendingResult implements Reply {
    public final AsyncLoader loader;

    public PendingResult(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
