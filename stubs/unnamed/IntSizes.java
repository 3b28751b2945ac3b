// Stand-in for Compose ui's IntSize helpers.
package unnamed;

public final class IntSizes {
    public static boolean sizesEqual(long a, long b) {
        return a == b;
    }

    public static String format(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }

    public static long pack(int w, int h) {
        return (long) w << 32 | h & 0xffffffffL;
    }
}
