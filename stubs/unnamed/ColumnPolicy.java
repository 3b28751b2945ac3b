// Stand-in for Compose foundation's ColumnMeasurePolicy (see ColumnMeasurePolicy, RowColumnMeasurePolicy).
package unnamed;

public class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(HorizontalArrangement arrangement, HorizontalAlign alignment) {
        super(arrangement, alignment);
    }
}
