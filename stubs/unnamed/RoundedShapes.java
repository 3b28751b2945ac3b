// Stand-in for Compose foundation's RoundedCornerShape(dp) factory.
package unnamed;

public final class RoundedShapes {
    public static RoundedShape rounded(float radiusDp) {
        return new RoundedShape(radiusDp, 0);
    }
}
