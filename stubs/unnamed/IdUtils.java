// Stand-in for Compose ui's PointerId equality.
package unnamed;

public final class IdUtils {
    public static boolean sameId(long a, long b) {
        return a == b;
    }
}
