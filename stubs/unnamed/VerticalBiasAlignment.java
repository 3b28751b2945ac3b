// Stand-in for Compose ui's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom.
package unnamed;

public class VerticalBiasAlignment implements VerticalAlign {
    public final float a;

    public VerticalBiasAlignment(float bias) {
        this.a = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + a));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalBiasAlignment && ((VerticalBiasAlignment) o).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
