// Stand-in for Compose ui's URLSpanCache: spans made for annotations, kept while the annotation lives.
package unnamed;

import java.util.WeakHashMap;

public final class SpanCache {
    public final WeakHashMap urlSpans = new WeakHashMap();
    public final WeakHashMap linkSpans = new WeakHashMap();
    public final WeakHashMap clickSpans = new WeakHashMap();
}
