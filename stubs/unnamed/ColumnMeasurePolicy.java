// Stand-in for Compose foundation's ColumnMeasurePolicy: RowColumnMeasurePolicy along the vertical axis.
package unnamed;

public class ColumnMeasurePolicy extends RowColumnMeasurePolicy {
    public ColumnMeasurePolicy(HorizontalArrangement arrangement, HorizontalAlign alignment) {
        super(arrangement, alignment, false);
    }
}
