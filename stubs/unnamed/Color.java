// Stand-in for Compose ui's Color: b = Black and copy(alpha), g = Unspecified, ctor boxes a ColorValue long.
package unnamed;

public final class Color {
    public static final long b = ColorValue.BLACK;
    public static final long g = ColorValue.UNSPECIFIED;
    public static final int h = 0;

    public final long a;

    public Color(long color) {
        this.a = color;
    }

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
