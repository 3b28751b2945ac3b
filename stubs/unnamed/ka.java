// Stand-in for Compose ui's BiasAlignment.Horizontal (obfuscated name): -1 start, 0 centre, 1 end.
package unnamed;

public class ka implements HorizontalAlign {
    public final float a;

    public ka(float bias) {
        this.a = bias;
    }

    @Override
    public int align(int size, int space, y50 direction) {
        float bias = direction == y50.Rtl ? -a : a;
        return Math.round((space - size) / 2.0f * (1 + bias));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ka && ((ka) o).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
