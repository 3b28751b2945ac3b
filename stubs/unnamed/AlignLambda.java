// Stand-in for a merged Kotlin lambda class under another name (see SpacedAlignment): spacedBy's alignment lambda and throw helpers.
package unnamed;

public class AlignLambda extends SpacedAlignment {
    public AlignLambda(byte kind) {
        super(kind);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
