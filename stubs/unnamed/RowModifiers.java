// Stand-in for Compose foundation's RowScope.weight(1f).
package unnamed;

public final class RowModifiers {
    public static UiModifier fillRow() {
        return new WeightElement(1f, true);
    }
}
