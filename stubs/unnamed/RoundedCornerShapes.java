// Stand-in for Compose foundation's RoundedCornerShape(dp) factory.
package unnamed;

public final class RoundedCornerShapes {
    public static RoundedCornerShape roundedCornerShape(float radiusDp) {
        return RoundedShapes.rounded(radiusDp);
    }
}
