// Stand-in for a merged Kotlin lambda class under another name (see l8): spacedBy's alignment lambda and throw helpers.
package unnamed;

public class SharedSupport extends l8 {
    public SharedSupport(byte kind) {
        super(kind);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
