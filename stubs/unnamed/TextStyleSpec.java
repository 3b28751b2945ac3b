// Stand-in for Compose ui text's TextStyle: colour, size, weight, decoration, line height and alignment of a text.
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final float fontSizeSp;
    public final Weight weight;
    public final TextDecorations decoration;
    /** A TextUnit: unit type in the high 32 bits (1 sp, 2 em), the float value in the low 32 bits; 0 unspecified. */
    public final long lineHeight;
    public final TextAlignSpec align;

    public TextStyleSpec(long color, float fontSizeSp, Weight weight, TextDecorations decoration, long lineHeight,
            TextAlignSpec align) {
        this.color = color;
        this.fontSizeSp = fontSizeSp;
        this.weight = weight;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.align = align;
    }

    /** TextStyle.copy with colour, decoration and line height given; the other values stay. */
    public static TextStyleSpec copyWith(TextStyleSpec style, long color, TextDecorations decoration, long lineHeight,
            Object unused, int mask) {
        return new TextStyleSpec(color, style.fontSizeSp, style.weight, decoration, lineHeight, style.align);
    }

    /** The line height in px for the font size in px, or 0 when unspecified. */
    public float lineHeightPx(float fontSizePx, Density density) {
        float value = Float.intBitsToFloat((int) lineHeight);
        long type = lineHeight >>> 32;
        if (type == 1L) {
            return density.toPx(value);
        }
        if (type == 2L) {
            return value * fontSizePx;
        }
        return 0.0F;
    }
}
