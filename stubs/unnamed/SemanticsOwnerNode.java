// Stand-in for Compose ui's SemanticsModifierNode: a modifier element or node that adds semantics
// properties to its layout node.
package unnamed;

public interface SemanticsOwnerNode {
    /** Whether the layout node's semantics merge those of its descendants (mergeDescendants). */
    default boolean shouldMergeDescendantSemantics() {
        return false;
    }

    void applySemantics(SemanticsConfigHolder config);
}
