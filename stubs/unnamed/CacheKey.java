// Stand-in for Compose ui-text's AsyncTypefaceCache.Key: a font (and no loader cache key).
package unnamed;

public final class CacheKey {
    public final FontRequest font;

    public CacheKey(FontRequest font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && java.util.Objects.equals(((CacheKey) o).font, font);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(font);
    }
}
