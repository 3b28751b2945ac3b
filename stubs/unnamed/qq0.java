// Stand-in for Compose foundation's RoundedCornerShape(dp) factory (obfuscated name).
package unnamed;

public final class qq0 {
    public static pq0 a(float radiusDp) {
        return RoundedShapes.rounded(radiusDp);
    }
}
