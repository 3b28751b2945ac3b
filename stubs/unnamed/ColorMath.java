// Stand-in for Compose ui's Color helpers (Color.Black, Color.White, copy(alpha)); colours are ColorValue longs.
package unnamed;

public final class ColorMath {
    public static final long BLACK = ColorValue.BLACK;
    public static final long WHITE = ColorValue.WHITE;

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
