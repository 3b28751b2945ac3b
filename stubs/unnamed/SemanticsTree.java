// Stand-in for Compose ui's SemanticsOwner: the semantics tree over a host's root layout node.
package unnamed;

public final class SemanticsTree {
    public final LayoutNode rootLayoutNode;

    public SemanticsTree(LayoutNode rootLayoutNode) {
        this.rootLayoutNode = rootLayoutNode;
    }

    public A11yNode rootNode() {
        return new A11yNode(rootLayoutNode, true);
    }

    public A11yNode unmergedRoot() {
        return new A11yNode(rootLayoutNode, true);
    }
}
