// Stand-in for Compose ui's SubcomposeLayoutState: holds the node's subcomposition state once it is set.
package unnamed;

public class NodeStateHolder {
    public NodeState state;

    public NodeState requireState() {
        if (state == null) {
            throw new IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return state;
    }
}
