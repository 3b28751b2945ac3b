// Stand-in for Compose ui's createConstraints (see Constraints).
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minW, int maxW, int minH, int maxH) {
        // Sizes are clamped here, not rejected as in Compose ui.
        return Constraints.make(minW, maxW, minH, maxH);
    }

    public static void failTooLarge(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
