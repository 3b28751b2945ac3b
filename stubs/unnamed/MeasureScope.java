// Stand-in for Compose ui's MeasureScope: r() isLookingAhead, c0(...) layout(width, height) { place }.
package unnamed;

public interface MeasureScope extends IntrinsicMeasureScope {
    default boolean r() {
        return false;
    }

    /** The result of a measure: its size and the block (a Func1 given a Drawer) that places the children. */
    default MeasureResult c0(int width, int height, Object alignmentLines, Object placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }
}
