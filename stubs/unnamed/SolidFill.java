// Stand-in for Compose ui's SolidColor brush.
package unnamed;

public final class SolidFill extends jx0 {
    public SolidFill(long color) {
        super(color);
    }
}
