// Stand-in for Compose ui's Rect(Offset, Size) helper; field b caches an icon.
package unnamed;

public final class Rects {
    public static VectorIcon b;

    public static GeometryRect b(long offset, long size) {
        float x = GeometryUtils.x(offset), y = GeometryUtils.y(offset);
        return new GeometryRect(x, y, x + GeometryUtils.x(size), y + GeometryUtils.y(size));
    }
}
