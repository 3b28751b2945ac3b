// Stand-in for Compose ui's SolidColor brush (obfuscated name): one colour (a ColorValue long).
package unnamed;

public class jx0 {
    public final long color;

    public jx0(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jx0 && ((jx0) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
