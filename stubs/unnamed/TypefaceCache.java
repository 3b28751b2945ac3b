// Stand-in for androidx.core's TypefaceCompat typeface cache (an LruCache of loaded typefaces).
package unnamed;

import android.graphics.Typeface;
import android.util.LruCache;

public final class TypefaceCache extends LruCache<Object, Typeface> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
