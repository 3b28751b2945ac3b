// Stand-in for a merged Kotlin lambda class under another name (see SpacedAlignment): spacedBy's alignment lambda.
package unnamed;

public class SharedLambdas extends SpacedAlignment {
    public SharedLambdas(byte kind) {
        super(kind);
    }

}
