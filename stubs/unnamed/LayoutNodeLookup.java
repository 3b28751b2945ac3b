// Stand-in for a holder: requireLayoutNode (the layout node a modifier node is attached to).
package unnamed;

public final class LayoutNodeLookup {
    public static LayoutNode requireLayoutNode(Object node) {
        return NodeUtils.layoutNodeOf(node);
    }
}
