// Stand-in for Compose foundation's RoundedCornerShape(dp) factory (the spelling GameScreens uses).
package unnamed;

public final class CornerShapes {
    public static RoundedShape rounded(float radiusDp) {
        return RoundedShapes.rounded(radiusDp);
    }
}
