// Stand-in for Compose foundation's rowMeasurePolicy under another name (ContentSpacers.rememberSpacer).
package unnamed;

public final class RowLayouts {
    public static RowPolicy policy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}
