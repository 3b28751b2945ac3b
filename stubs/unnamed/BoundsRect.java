// Stand-in for Compose ui's geometry Rect under another name (see do0).
package unnamed;

public class BoundsRect extends do0 {
    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** The intersection with another rectangle (Rect.intersect). */
    public BoundsRect translate(do0 other) {
        return new BoundsRect(Math.max(a, other.a), Math.max(b, other.b), Math.min(c, other.c), Math.min(d, other.d));
    }
}
