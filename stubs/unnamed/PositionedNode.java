// Stand-in for Compose ui's GlobalPositionAwareModifierNode: told the node's coordinates after each layout.
package unnamed;

public interface PositionedNode {
    void onPositioned(Object coordinates);
}
