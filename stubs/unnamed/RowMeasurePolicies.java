// Stand-in for Compose foundation's rowMeasurePolicy (ContentSpacers.rememberSpacer).
package unnamed;

public final class RowMeasurePolicies {
    public static RowColumnMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}
