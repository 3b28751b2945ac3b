// Stand-in for Compose foundation's OverscrollEffect: the modifier node that shows it.
package unnamed;

public class NodeHolder {
    public final ModifierNode node;

    public NodeHolder(ModifierNode node) {
        this.node = node;
    }
}
