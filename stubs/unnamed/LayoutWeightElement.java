// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight): the
// child's share of the room left in its row or column; fill makes it take all of its share.
package unnamed;

public class LayoutWeightElement implements UiModifier, UiModifier.ParentData {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object parentData(Object inner) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeightElement && ((LayoutWeightElement) o).weight == weight && ((LayoutWeightElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
