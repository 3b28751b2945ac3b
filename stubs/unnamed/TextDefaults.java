// Stand-in for Compose ui text's TextForegroundStyle.Unspecified.
package unnamed;

public final class TextDefaults {
    public static final TextForeground unspecifiedForeground = () -> ColorValue.UNSPECIFIED;
}
