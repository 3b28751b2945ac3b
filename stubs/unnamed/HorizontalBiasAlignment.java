// Stand-in for Compose ui's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end.
package unnamed;

public class HorizontalBiasAlignment implements HorizontalAlign {
    public final float bias;

    public HorizontalBiasAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection direction) {
        float directed = direction == LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2.0f * (1 + directed));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalBiasAlignment && ((HorizontalBiasAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
