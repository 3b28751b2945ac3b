/*
 * Keeps the arguments of one UiHelpers.Spinner call and replays it with a given composer. It
 * passes the stored changed flags with bit 0 set, not the invoke argument.
 */
package unnamed;

/**
 * Recomposes UiHelpers.Spinner with the same arguments.
 */
public final class SpinnerRestart implements Function2
{
    public final UiModifier modifier;
    public final long color;
    public final long trackColor;
    public final int changed;

    public SpinnerRestart(final UiModifier modifier, final long color, final long trackColor, final int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        UiHelpers.Spinner(this.modifier, this.color, this.trackColor, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
