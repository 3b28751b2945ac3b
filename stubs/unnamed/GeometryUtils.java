// Stand-in for Compose ui's geometry helpers (Rect.roundToIntRect, Offset/Size packing).
package unnamed;

public final class GeometryUtils {
    public static IntBounds roundToIntRect(GeometryRect r) {
        return new IntBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    /** Two floats packed into one long (Offset, Size). */
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
