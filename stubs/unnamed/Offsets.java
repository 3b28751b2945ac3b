// Stand-in for Compose ui's Offset operations (times, copy with one axis zeroed).
package unnamed;

public final class Offsets {
    public static long times(float factor, long offset) {
        return GeometryUtils.pack(GeometryUtils.x(offset) * factor, GeometryUtils.y(offset) * factor);
    }

    /** Offset.copy$default: mask 1 keeps x (y = 0), mask 2 keeps y (x = 0). */
    public static long project(long offset, int mask) {
        float x = GeometryUtils.x(offset), y = GeometryUtils.y(offset);
        return (mask & 1) != 0 ? GeometryUtils.pack(x, 0f) : GeometryUtils.pack(0f, y);
    }
}
