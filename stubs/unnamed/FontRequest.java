// Stand-in for Compose ui's ResourceFont: a font file in the app's resources with its weight and style.
package unnamed;

/**
 * Unlike Compose's ResourceFont, has no loading strategy or variation settings to compare.
 */
public final class FontRequest {
    public final int resId;
    public final Weight weight;
    public final int style;

    public FontRequest(int resId, Weight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequest)) {
            return false;
        }
        FontRequest that = (FontRequest) other;
        return resId == that.resId && style == that.style && java.util.Objects.equals(weight, that.weight);
    }

    @Override
    public int hashCode() {
        return (resId * 31 + java.util.Objects.hashCode(weight)) * 31 + style;
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + resId + ", weight=" + weight + ", style=" + style + ')';
    }
}
