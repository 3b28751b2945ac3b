// Stand-in for Compose animation's GraphicsLayerBlock defaults: alpha and scale used after exit when none is given.
package unnamed;

public final class GraphicsDefaults {
    public final float alpha;
    public final float scale;

    public GraphicsDefaults(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }
}
