// Stand-in for Compose ui's Rect(Offset, Size) helper; a field caches the unchecked radio button icon.
package unnamed;

public final class Rects {
    public static VectorIcon radioButtonUncheckedIcon;

    public static GeometryRect fromOffsetAndSize(long offset, long size) {
        float x = GeometryUtils.x(offset), y = GeometryUtils.y(offset);
        return new GeometryRect(x, y, x + GeometryUtils.x(size), y + GeometryUtils.y(size));
    }
}
