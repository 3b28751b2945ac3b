// Stand-in for a merged Kotlin lambda class under another name (see l8): spacedBy's alignment lambda.
package unnamed;

public class SharedLambdas extends l8 {
    public SharedLambdas(byte kind) {
        super(kind);
    }

}
