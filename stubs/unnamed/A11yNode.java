// Stand-in for Compose ui's SemanticsNode: a layout node that carries semantics, seen through its
// configuration (merged with its descendants when it merges them) and its semantics children.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class A11yNode {
    private static final WeakHashMap<LayoutNode, Integer> IDS = new WeakHashMap<>();
    private static int nextId = 1;

    public final LayoutNode layoutNode;
    public final int id;
    // The merged configuration (the unmerged one when the node does not merge its descendants).
    public final SemanticsConfigHolder config;
    private final SemanticsConfigHolder unmerged;
    private final boolean isRoot;

    public A11yNode(LayoutNode layoutNode, boolean isRoot) {
        this.layoutNode = layoutNode;
        this.isRoot = isRoot;
        this.id = idOf(layoutNode);
        SemanticsConfigHolder own = layoutNode.semanticsConfig();
        this.unmerged = own != null ? own : new SemanticsConfigHolder();
        if (unmerged.merging) {
            SemanticsConfigHolder merged = unmerged.copy();
            mergeDescendants(layoutNode, merged);
            this.config = merged;
        } else {
            this.config = unmerged;
        }
    }

    /** A stable id for each layout node, as long as the node lives. */
    public static synchronized int idOf(LayoutNode node) {
        Integer id = IDS.get(node);
        if (id == null) {
            id = nextId++;
            IDS.put(node, id);
        }
        return id;
    }

    private static void mergeDescendants(LayoutNode node, SemanticsConfigHolder into) {
        for (LayoutNode child : semanticsChildren(node)) {
            SemanticsConfigHolder childConfig = child.semanticsConfig();
            // A child that merges its own descendants stays a separate node.
            if (!childConfig.merging) {
                into.mergeChild(childConfig);
                mergeDescendants(child, into);
            }
        }
    }

    /** The nearest descendants of node that carry semantics, in child order. */
    private static List<LayoutNode> semanticsChildren(LayoutNode node) {
        List<LayoutNode> result = new ArrayList<>();
        ObjectList children = node.children();
        for (int i = 0; i < children.size; i++) {
            LayoutNode child = (LayoutNode) children.content[i];
            if (child.semanticsConfig() != null) {
                result.add(child);
            } else {
                result.addAll(semanticsChildren(child));
            }
        }
        return result;
    }

    /**
     * The semantics children (getChildren with its default arguments, mask 4). Children merged
     * into a merging node are not listed separately.
     */
    public static List children(int mask, A11yNode node) {
        List<A11yNode> result = new ArrayList<>();
        if (node.unmerged.merging && !node.isRoot) {
            // The merged children show up only through this node's config; nodes that merge their
            // own descendants stay separate.
            collectSeparate(node.layoutNode, result);
            return result;
        }
        for (LayoutNode child : semanticsChildren(node.layoutNode)) {
            result.add(new A11yNode(child, false));
        }
        return result;
    }

    private static void collectSeparate(LayoutNode node, List<A11yNode> out) {
        for (LayoutNode child : semanticsChildren(node)) {
            if (child.semanticsConfig().merging) {
                out.add(new A11yNode(child, false));
            } else {
                collectSeparate(child, out);
            }
        }
    }

    public SemanticsConfigHolder unmergedConfig() {
        return unmerged;
    }

    public A11yNode parent() {
        if (isRoot) {
            return null;
        }
        LayoutNode current = layoutNode.parent();
        while (current != null) {
            if (current.parent() == null) {
                return new A11yNode(current, true);
            }
            SemanticsConfigHolder parentConfig = current.semanticsConfig();
            if (parentConfig != null) {
                return new A11yNode(current, false);
            }
            current = current.parent();
        }
        return null;
    }

    /** No fake nodes are made here: content descriptions and texts stay on their own node. */
    public boolean isFake() {
        return false;
    }

    public Coordinator findCoordinator() {
        return (Coordinator) layoutNode.chain.outer;
    }

    public Coordinator boundsCoordinator() {
        return findCoordinator();
    }

    /** The semantics modifier node of this layout node; the stand-in keeps none. */
    public SemanticsOwnerNode outerSemanticsNode() {
        return null;
    }

    public BoundsRect boundsInRoot() {
        if (!layoutNode.isAttached() || !layoutNode.isPlaced()) {
            return new BoundsRect(0.0F, 0.0F, 0.0F, 0.0F);
        }
        InnerCoordinator outer = (InnerCoordinator) layoutNode.chain.outer;
        return LayoutUtils.findRoot(outer).localBoundingBoxOf(outer, false);
    }

    public BoundsRect touchBounds() {
        return boundsInRoot();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof A11yNode && ((A11yNode) other).layoutNode == layoutNode;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
