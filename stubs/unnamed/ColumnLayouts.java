// Stand-in for Compose foundation's columnMeasurePolicy under another name (see Columns).
package unnamed;

public final class ColumnLayouts {
    public static ColumnPolicy policy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }
}
