// Stand-in for an R8 outline class of small compiled helpers: hash-code steps and a vector path that starts at a point.
package unnamed;

public final class g2 {
    private g2() {
    }

    /** One hash step over a float: (hash + Float.hashCode(value)) * prime. */
    public static int a(float value, int hash, int prime) {
        return (hash + Float.hashCode(value)) * prime;
    }

    /** One hash step over an int: (hash + value) * prime. */
    public static int b(int value, int hash, int prime) {
        return (hash + value) * prime;
    }

    /** A new path builder whose path starts with a move to (x, y). */
    public static x1 e(float x, float y) {
        x1 path = new x1((byte) 18);
        path.q(x, y);
        return path;
    }
}
