// Stand-in for Compose ui's LayoutNodeSubcompositionsState: composes content into a node's children while the
// node is measured (subcompose), as a subcomposition of the context in content.
package unnamed;

import java.util.List;

public class NodeState {
    public final LayoutNode node;
    /** The composition context the content is composed in (the parent composition's). */
    public ParentContext content;
    public String key = "Asking for intrinsic measurements of SubcomposeLayout layouts is not supported.";
    private Input composition;
    private Object lastContent;

    public NodeState(LayoutNode node) {
        this.node = node;
    }

    /** makeSureStateIsConsistent: nothing is cached between passes here. */
    public void reset() {
    }

    /** Composes content (a Function2 of composer and changed flags) as the node's children, again only when it is
     *  a different content, and returns the children to measure. */
    public List<Measurable> subcompose(Object slotId, Object content) {
        if (composition == null) {
            composition = new Input(this.content, node);
        }
        if (!content.equals(lastContent)) {
            lastContent = content;
            composition.setContent(content);
        }
        return node.measurables();
    }
}
