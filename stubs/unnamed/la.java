// Stand-in for Compose ui's BiasAlignment.Vertical (obfuscated name): -1 top, 0 centre, 1 bottom.
package unnamed;

public class la implements VerticalAlign {
    public final float a;

    public la(float bias) {
        this.a = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1 + a));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof la && ((la) o).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
