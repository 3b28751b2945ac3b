// Stand-in for Compose ui's geometry Rect under another name (see GeometryRect).
package unnamed;

public class BoundsRect extends GeometryRect {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The intersection with another rectangle (Rect.intersect). */
    public BoundsRect translate(GeometryRect other) {
        return new BoundsRect(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }
}
