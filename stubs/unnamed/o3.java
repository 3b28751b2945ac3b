// Stand-in for an obfuscated holder: O(node) = requireLayoutNode (the layout node a modifier node is attached to).
package unnamed;

public final class o3 {
    public static LayoutNode2 O(Object node) {
        return NodeUtils.layoutNodeOf(node);
    }
}
