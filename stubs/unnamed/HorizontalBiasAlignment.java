// Stand-in for Compose ui's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end.
package unnamed;

public class HorizontalBiasAlignment implements HorizontalAlign {
    public final float a;

    public HorizontalBiasAlignment(float bias) {
        this.a = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection direction) {
        float bias = direction == LayoutDirection.Rtl ? -a : a;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalBiasAlignment && ((HorizontalBiasAlignment) o).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
