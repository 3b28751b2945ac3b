// Stand-in for Compose ui's Rect(Offset, Size) helper (obfuscated holder); field b caches an icon.
package unnamed;

public final class st {
    public static VectorIcon b;

    public static do0 b(long offset, long size) {
        float x = GeometryUtils.x(offset), y = GeometryUtils.y(offset);
        return new do0(x, y, x + GeometryUtils.x(size), y + GeometryUtils.y(size));
    }
}
