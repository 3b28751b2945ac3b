// Stand-in for Compose ui-text's AsyncFontListLoader: loads the remaining fonts of a list, caches each result and
// hands the first typeface that loads (or the fallback) to onAsyncCompletion.
package unnamed;

import java.util.List;

public class AsyncLoader {
    public final List fonts;
    public final Object initialType;
    public final FontSpecHolder request;
    public final Cache cache;
    public final Func1 onAsyncCompletion;
    public final FontLoader loader;

    public AsyncLoader(List fonts, Object initialType, FontSpecHolder request, Cache cache, Func1 onAsyncCompletion,
            FontLoader loader) {
        this.fonts = fonts;
        this.initialType = initialType;
        this.request = request;
        this.cache = cache;
        this.onAsyncCompletion = onAsyncCompletion;
        this.loader = loader;
    }

    /** load(): blocking loads here, so it never suspends. */
    public Object execute(Continuation continuation) {
        Object found = null;
        for (Object font : fonts) {
            Object typeface = null;
            try {
                typeface = loader.load((FontRequest) font);
            } catch (Exception ignored) {
                // a font that fails is skipped, as a failed async load is
            }
            synchronized (cache.lock) {
                if (typeface == null) {
                    ((EntryMap) cache.secondary).put(new CacheKey((FontRequest) font), new CacheEntry(null));
                } else {
                    ((ResultCache) cache.primary).put(new CacheKey((FontRequest) font), new CacheEntry(typeface));
                }
            }
            if (typeface != null) {
                found = typeface;
                break;
            }
        }
        onAsyncCompletion.invoke(new ReadyResult(found == null ? initialType : found, true));
        return Unit.INSTANCE;
    }
}
