// Stand-in for Compose ui's Modifier.Node (see ModifierChainNode).
package unnamed;

public abstract class AbstractModifierNode extends ModifierChainNode {
}
