// Stand-in for Compose ui's Color: Black, Unspecified and copy(alpha); an instance boxes a ColorValue long.
package unnamed;

public final class Color {
    public static final long BLACK = ColorValue.BLACK;
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;

    public final long value;

    public Color(long color) {
        this.value = color;
    }

    public static long copy(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
