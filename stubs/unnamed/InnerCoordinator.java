// Stand-in for Compose ui's NodeCoordinator under another name: every coordinator is made as one (see Coordinator).
package unnamed;

public class InnerCoordinator extends Coordinator {
    public InnerCoordinator(LayoutNode node, UiModifier.Layout layout) {
        super(node, layout);
    }

    /** The innermost modifier node of the chain (its tail), set by the layout node. */
    public ModifierChainNode tail;
}
