// Stand-in for Compose ui's DefaultShadowColor (black).
package unnamed;

public final class ShadowColor {
    public static final long DEFAULT = ColorValue.BLACK;
}
