// Stand-in for Compose ui's Constraints getters (see Constraints).
package unnamed;

public final class ConstraintsUtils {
    public static int minWidth(long c) {
        return Constraints.minW(c);
    }

    public static int maxWidth(long c) {
        return Constraints.maxW(c);
    }

    public static int minHeight(long c) {
        return Constraints.minH(c);
    }

    public static int maxHeight(long c) {
        return Constraints.maxH(c);
    }
}
