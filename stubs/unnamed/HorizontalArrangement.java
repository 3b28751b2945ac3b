// Stand-in for Compose foundation's Arrangement (Horizontal and Vertical): positions children along the main axis.
package unnamed;

public interface HorizontalArrangement {
    /** The space between children, in dp. */
    default float spacing() {
        return 0f;
    }

    /** Writes each child's main-axis position into out; sizes and total are in px. */
    void arrange(Density density, int total, int[] sizes, LayoutDirection direction, int[] out);
}
