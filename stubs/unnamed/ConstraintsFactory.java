// Stand-in for Compose ui's createConstraints (see ui).
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minW, int maxW, int minH, int maxH) {
        return ui.make(minW, maxW, minH, maxH);
    }

    public static void failTooLarge(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
