// Stand-in for Compose ui's TransformOrigin: CENTER packs (0.5, 0.5).
package unnamed;

public final class LayerOrigin {
    public static final long CENTER = GeometryUtils.pack(0.5f, 0.5f);
}
