// Stand-in for Compose ui's Constraints: min/max width and height packed in one long, 16 bits each.
package unnamed;

public final class Constraints {
    /** An unbounded maximum. */
    public static final int INF = Integer.MAX_VALUE;

    private static long enc(int v) {
        // Values of 65535 and up become 0xFFFF, which reads back as INF, and negatives become 0;
        // Compose ui's Constraints throws for both instead.
        return v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
    }

    private static int dec(long bits) {
        return bits == 0xFFFF ? INF : (int) bits;
    }

    public static long make(int minW, int maxW, int minH, int maxH) {
        return enc(minW) | enc(maxW) << 16 | enc(minH) << 32 | enc(maxH) << 48;
    }

    public static long fixed(int w, int h) {
        return make(w, w, h, h);
    }

    public static int minW(long c) {
        return dec(c & 0xFFFF);
    }

    public static int maxW(long c) {
        return dec(c >>> 16 & 0xFFFF);
    }

    public static int minH(long c) {
        return dec(c >>> 32 & 0xFFFF);
    }

    public static int maxH(long c) {
        return dec(c >>> 48 & 0xFFFF);
    }

    public static boolean hasBoundedHeight(long c) {
        return maxH(c) != INF;
    }

    public static int constrainW(long c, int w) {
        return Math.max(minW(c), Math.min(maxW(c), w));
    }

    public static int constrainH(long c, int h) {
        return Math.max(minH(c), Math.min(maxH(c), h));
    }

    /** The constraints less a fixed inset (padding) on each axis. */
    public static long inset(long c, int dx, int dy) {
        int maxW = maxW(c), maxH = maxH(c);
        return make(Math.max(0, minW(c) - dx), maxW == INF ? INF : Math.max(0, maxW - dx),
                Math.max(0, minH(c) - dy), maxH == INF ? INF : Math.max(0, maxH - dy));
    }

    public static long loose(long c) {
        return make(0, maxW(c), 0, maxH(c));
    }
}
