// Stand-in for Compose ui text's SpanStyle: the styling of a range of an AnnotatedText.
package unnamed;

public final class TextSpanStyle {
    public TextForeground foreground = TextDefaults.unspecifiedForeground;
    /** A TextUnit (unit type in the high 32 bits, the float in the low 32); 0 unspecified. */
    public long fontSize;
    public Weight fontWeight;
    public FontStyle fontStyle;
    public GeometricTransform geometricTransform;
    public LocaleListValue localeList;
    public long background = ColorValue.UNSPECIFIED;
    public DecorationMask decoration;
}
