// Stand-in for Compose animation's Scale: the scale a content enters from or exits to.
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final Object animationSpec;

    public ScaleSpec(float scale, Object animationSpec) {
        this.scale = scale;
        this.animationSpec = animationSpec;
    }
}
