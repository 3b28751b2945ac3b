// Stand-in for Compose foundation's columnMeasurePolicy (obfuscated holder).
package unnamed;

public final class xf {
    public static zf a(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }
}
