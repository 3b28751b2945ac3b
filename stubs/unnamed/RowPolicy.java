// Stand-in for Compose foundation's RowMeasurePolicy (see vq0).
package unnamed;

public class RowPolicy extends vq0 {
    public RowPolicy(HorizontalArrangement arrangement, VerticalAlign alignment) {
        super(arrangement, alignment, true);
    }
}
