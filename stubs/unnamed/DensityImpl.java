// Stand-in for Compose ui's DensityImpl: a density and a font scale.
package unnamed;

public final class DensityImpl implements ScreenDensity, DensitySpec, DensityInfo {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float density() {
        return density;
    }

    @Override
    public float fontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object o) {
        // Uses ==, so NaN never equals NaN and 0f equals -0f, unlike Compose's data-class equals,
        // which uses Float.compare.
        return o instanceof DensityImpl && ((DensityImpl) o).density == density && ((DensityImpl) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
