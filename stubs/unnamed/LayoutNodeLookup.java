// Stand-in for a holder: O(node) = requireLayoutNode (the layout node a modifier node is attached to).
package unnamed;

public final class LayoutNodeLookup {
    public static LayoutNode O(Object node) {
        return NodeUtils.layoutNodeOf(node);
    }
}
