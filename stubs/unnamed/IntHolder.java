// Stand-in for androidx.collection's LruCache as Compose's TypefaceRequestCache result cache.
package unnamed;

import android.util.LruCache;

public final class IntHolder extends LruCache<Object, Object> {
    public IntHolder(int maxSize) {
        super(maxSize);
    }
}
