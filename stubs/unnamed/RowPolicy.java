// Stand-in for Compose foundation's RowMeasurePolicy (see RowColumnMeasurePolicy).
package unnamed;

public class RowPolicy extends RowColumnMeasurePolicy {
    public RowPolicy(HorizontalArrangement arrangement, VerticalAlign alignment) {
        super(arrangement, alignment, true);
    }
}
