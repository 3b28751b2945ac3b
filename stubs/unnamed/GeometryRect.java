// Stand-in for Compose ui's geometry Rect: a, b, c, d = left, top, right, bottom.
package unnamed;

public class GeometryRect {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public GeometryRect(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public boolean isEmpty() {
        return a >= c || b >= d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeometryRect)) {
            return false;
        }
        GeometryRect r = (GeometryRect) o;
        return Float.compare(a, r.a) == 0 && Float.compare(b, r.b) == 0 && Float.compare(c, r.c) == 0
                && Float.compare(d, r.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
