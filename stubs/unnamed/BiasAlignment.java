// Stand-in for Compose ui's BiasAlignment: horizontal and vertical bias, -1 to 1.
package unnamed;

public class BiasAlignment implements BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection direction) {
        float h = direction == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        int x = Math.round((spaceWidth - width) / 2.0f * (1 + h));
        int y = Math.round((spaceHeight - height) / 2.0f * (1 + verticalBias));
        return IntSizes.pack(x, y);
    }

    @Override
    public boolean equals(Object o) {
        // Uses ==, unlike Compose's data class (Float.compare): 0 equals -0 here, and NaN equals
        // nothing.
        return o instanceof BiasAlignment && ((BiasAlignment) o).horizontalBias == horizontalBias && ((BiasAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
