package unnamed;

/**
 * The app theme accessor: the palette of the theme that the label names ("matcha").
 */
public final class AppTheme
{
    public static final MatchaLabel theme = new MatchaLabel();

    private AppTheme() {
    }

    /** Reads the theme name's state, so a composition that asks is recomposed when it changes. */
    public static Palette colors(final UiComposer composer) {
        return Palette.named((String) theme.label.getValue());
    }
}
