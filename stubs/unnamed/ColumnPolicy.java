// Stand-in for Compose foundation's ColumnMeasurePolicy (see zf, vq0).
package unnamed;

public class ColumnPolicy extends zf {
    public ColumnPolicy(HorizontalArrangement arrangement, HorizontalAlign alignment) {
        super(arrangement, alignment);
    }
}
