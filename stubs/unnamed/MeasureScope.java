// Stand-in for Compose ui's MeasureScope: isLookingAhead and layout(width, height) { place }.
package unnamed;

public interface MeasureScope extends IntrinsicMeasureScope {
    default boolean isLookingAhead() {
        return false;
    }

    /** The result of a measure: its size and the block (a Func1 given a Drawer) that places the children. */
    default MeasureResult layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }
}
