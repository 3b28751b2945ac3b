// Stand-in for Compose ui's SemanticsNodeWithAdjustedBounds: a semantics node and its visible bounds.
package unnamed;

public final class SemanticsEntry {
    public final A11yNode node;
    public final IntBounds adjustedBounds;

    public SemanticsEntry(A11yNode node, IntBounds adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
