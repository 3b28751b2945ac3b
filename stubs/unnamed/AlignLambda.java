// Stand-in for a merged Kotlin lambda class under another name (see l8): spacedBy's alignment lambda and throw helpers.
package unnamed;

public class AlignLambda extends l8 {
    public AlignLambda(byte kind) {
        super(kind);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
