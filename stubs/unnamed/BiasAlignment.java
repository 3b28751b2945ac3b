// Stand-in for Compose ui's BiasAlignment: horizontal and vertical bias, -1 to 1.
package unnamed;

public class BiasAlignment implements BoxAlignment {
    public final float a;
    public final float b;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    @Override
    public long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection direction) {
        float h = direction == LayoutDirection.Rtl ? -a : a;
        int x = Math.round((spaceWidth - width) / 2.0f * (1 + h));
        int y = Math.round((spaceHeight - height) / 2.0f * (1 + b));
        return IntSizes.pack(x, y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && ((BiasAlignment) o).a == a && ((BiasAlignment) o).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
