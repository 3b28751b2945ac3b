// Stand-in for Compose ui's Color equality (packed longs).
package unnamed;

public final class PackedValues {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
