// Stand-in for Compose foundation's ColumnMeasurePolicy (obfuscated name): vq0 along the vertical axis.
package unnamed;

public class zf extends vq0 {
    public zf(HorizontalArrangement arrangement, HorizontalAlign alignment) {
        super(arrangement, alignment, false);
    }
}
