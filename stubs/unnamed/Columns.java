// Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package unnamed;

public final class Columns {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        // The composer and changed are ignored and a new policy is built on each call, whereas
        // Compose remembers it.
        return new ColumnPolicy((HorizontalArrangement) arrangement, (HorizontalAlign) alignment);
    }
}
