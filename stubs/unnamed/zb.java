// Stand-in for Compose foundation's Box measure-policy factory (obfuscated holder): c(alignment).
package unnamed;

public final class zb {
    public static ob0 c(ma alignment) {
        return new BoxPolicy(alignment, false);
    }
}
