// Stand-in for Compose ui's BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom.
package unnamed;

/**
 * Offsets a child by half the spare space times one plus bias.
 */
public class VerticalBiasAlignment implements VerticalAlign {
    public final float bias;

    public VerticalBiasAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalBiasAlignment && ((VerticalBiasAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
