// Stand-in for Compose ui's MeasureScope (obfuscated name): r() isLookingAhead, c0(...) layout(width, height) { place }.
package unnamed;

public interface qb0 extends b40 {
    default boolean r() {
        return false;
    }

    /** The result of a measure: its size and the block (a Func1 given a Drawer) that places the children. */
    default pb0 c0(int width, int height, Object alignmentLines, Object placementBlock) {
        return new pb0(width, height, placementBlock);
    }
}
