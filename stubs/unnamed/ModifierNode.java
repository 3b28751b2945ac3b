// Stand-in for Compose ui's Modifier.Node under another name (see ModifierChainNode); node is the node itself.
package unnamed;

public abstract class ModifierNode extends AbstractModifierNode {
    public final ModifierNode node = this;
}
