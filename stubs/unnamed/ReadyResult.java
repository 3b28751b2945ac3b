// Stand-in for Compose ui-text's TypefaceResult.Immutable: a typeface known now.
package unnamed;

public final class ReadyResult implements Reply {
    public final Object value;
    public final boolean cacheable;

    public ReadyResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }
}
