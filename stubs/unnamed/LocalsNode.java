// Stand-in for Compose ui's ObserverModifierNode and CompositionLocalConsumerModifierNode: told when read locals change.
package unnamed;

public interface LocalsNode {
    void onLocalsChanged();
}
