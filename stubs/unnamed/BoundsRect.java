// Stand-in for Compose ui's geometry Rect under another name (see GeometryRect).
package unnamed;

public class BoundsRect extends GeometryRect {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The intersection with another rectangle (Rect.intersect). */
    public BoundsRect translate(GeometryRect other) {
        return new BoundsRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }
}
