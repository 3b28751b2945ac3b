// Stand-in for a kotlin Pair of (fonts still to load asynchronously, typeface to use now).
package unnamed;

public final class LoadResult {
    public final Object pending;
    public final Object value;

    public LoadResult(Object pending, Object value) {
        this.pending = pending;
        this.value = value;
    }
}
