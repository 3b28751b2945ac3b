// Stand-in for Compose ui's Modifier.Node (obfuscated name; see ModifierChainNode).
package unnamed;

public abstract class cc0 extends ModifierChainNode {
}
