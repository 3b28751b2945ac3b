// Stand-in for a merged Kotlin lambda class under another name (see SpacedAlignment): spacedBy's alignment lambda and throw helpers.
package unnamed;

public class SharedSupport extends SpacedAlignment {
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
