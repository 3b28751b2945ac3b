// Stand-in for Compose ui-text's AsyncTypefaceResult: a loaded typeface, or null for a font that failed to load.
package unnamed;

public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
