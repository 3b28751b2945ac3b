// Stand-in for Compose foundation's rowMeasurePolicy: the first commit's ContentSpacers.rememberSpacer.
package unnamed;

public final class Rows {
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return ContentSpacers.rememberSpacer((HorizontalArrangement) arrangement, (VerticalAlign) alignment, composer, changed);
    }
}
