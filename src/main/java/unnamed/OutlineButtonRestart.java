/*
 * Holds every argument of one GameScreens.OutlineButton call and replays that call when given a
 * composer, so the button can be drawn again on its own.
 */
package unnamed;

/**
 * Recomposes GameScreens.OutlineButton with the same arguments.
 */
public final class OutlineButtonRestart implements Function2
{
    public final String text;
    public final UiModifier modifier;
    public final long contentColor;
    public final float fontSize;
    public final int height;
    public final boolean enabled;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public OutlineButtonRestart(final String text, final UiModifier modifier, final long contentColor, final float fontSize, final int height, final boolean enabled, final Action onClick, final int changed, final int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.fontSize = fontSize;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The changed passed on is the stored field, not the second invoke argument that shadows
        // it, with bit 0 set. The defaults value goes through as recorded.
        GameScreens.OutlineButton(this.text, this.modifier, this.contentColor, this.fontSize, this.height, this.enabled, this.onClick, (UiComposer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
