// Stand-in for the Compose runtime's ComposableLambdaImpl under UiHelpers' name: the same class as ComposableBlock.
package unnamed;

public class RestartableLambda extends ComposableBlock {
    public RestartableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
