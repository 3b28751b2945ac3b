// Stand-in for Compose ui's LayoutNode under another name: LayoutNode is the one layout node class.
package unnamed;

public abstract class TreeNode {
    /** The modifier chain: its nodes (head, the outermost) and its outermost coordinator. */
    public final NodeChain chain = new NodeChain();

    public abstract boolean isPlaced();

    public abstract boolean isAttached();
}
