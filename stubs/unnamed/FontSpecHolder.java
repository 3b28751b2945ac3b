// Stand-in for Compose ui text's TypefaceRequest: family, weight, style and synthesis of a wanted typeface.
package unnamed;

/**
 * Unlike Compose's TypefaceRequest, has no resource-loader cache key, so equality ignores the
 * loader.
 */
public final class FontSpecHolder {
    public final FontSpec spec;
    public final Weight weight;
    public final int style;
    public final int synthesis;

    public FontSpecHolder(FontSpec spec, Weight weight, int style, int synthesis) {
        this.spec = spec;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontSpecHolder)) {
            return false;
        }
        FontSpecHolder that = (FontSpecHolder) other;
        return java.util.Objects.equals(spec, that.spec) && java.util.Objects.equals(weight, that.weight)
                && style == that.style && synthesis == that.synthesis;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(spec, weight, style, synthesis);
    }
}
