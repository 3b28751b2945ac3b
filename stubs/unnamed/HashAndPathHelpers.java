// Stand-in for an R8 outline class of small compiled helpers: hash-code steps and a vector path that starts at a point.
package unnamed;

public final class HashAndPathHelpers {
    private HashAndPathHelpers() {
    }

    /** One hash step over a float: (hash + Float.hashCode(value)) * prime. */
    public static int hashFloat(float value, int hash, int prime) {
        return (hash + Float.hashCode(value)) * prime;
    }

    /** One hash step over an int: (hash + value) * prime. */
    public static int hashInt(int value, int hash, int prime) {
        return (hash + value) * prime;
    }

    /** A new path builder whose path starts with a move to (x, y). */
    public static VectorPathBuilder pathStartingAt(float x, float y) {
        VectorPathBuilder path = new VectorPathBuilder((byte) 18);
        path.moveTo(x, y);
        return path;
    }
}
