// Stand-in for Compose ui's Color companion (Color.Black, Color.copy(alpha)); colours are ColorValue longs.
package unnamed;

public final class Colors {
    public static final long BLACK = ColorValue.BLACK;

    public static long copyAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
