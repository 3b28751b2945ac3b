// Stand-in for Compose foundation's RowScope/ColumnScope.weight(1f).
package unnamed;

public final class Fillers {
    public static UiModifier weight() {
        return new WeightElement(1f, true);
    }
}
