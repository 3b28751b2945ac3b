// Stand-in for Compose ui's DelegatingNode: a node that attaches other nodes with itself (delegate is the first).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class DelegatingModifier extends ModifierNode {
    public ModifierChainNode delegate;
    public final List<ModifierChainNode> delegates = new ArrayList<>();

    public NodeDelegate delegate(NodeDelegate node) {
        ModifierChainNode n = (ModifierChainNode) node;
        delegates.add(n);
        if (delegate == null) {
            delegate = n;
        }
        n.coordinator = coordinator;
        if (attached) {
            n.attach(layoutNode);
        }
        return node;
    }

    public void undelegate(NodeDelegate node) {
        ModifierChainNode n = (ModifierChainNode) node;
        // A node that was never delegated is removed silently and still detached here, whereas
        // Compose's DelegatingNode throws.
        delegates.remove(n);
        if (delegate == n) {
            delegate = delegates.isEmpty() ? null : delegates.get(0);
        }
        n.detach();
    }

    @Override
    public void attach(LayoutNode owner) {
        super.attach(owner);
        for (ModifierChainNode n : new ArrayList<>(delegates)) {
            n.coordinator = coordinator;
            n.attach(owner);
        }
    }

    @Override
    public void detach() {
        for (ModifierChainNode n : new ArrayList<>(delegates)) {
            n.detach();
        }
        super.detach();
    }
}
