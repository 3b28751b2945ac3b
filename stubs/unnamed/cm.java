// Stand-in for Compose ui's DensityImpl (obfuscated name): a density and a font scale.
package unnamed;

public final class cm implements ScreenDensity, DensitySpec, DensityInfo {
    public final float density;
    public final float fontScale;

    public cm(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float m() {
        return fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof cm && ((cm) o).density == density && ((cm) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
