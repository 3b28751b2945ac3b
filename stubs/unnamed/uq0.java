// Stand-in for Compose foundation's rowMeasurePolicy (obfuscated holder; ContentSpacers.rememberSpacer).
package unnamed;

public final class uq0 {
    public static vq0 a(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}
