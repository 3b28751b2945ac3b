/*
 * Replays one of three UiHelpers calls from stored arguments, chosen by mode. The first
 * constructor serves the two provider calls. The second serves ButtonRow and leaves provided and
 * content null.
 */
package unnamed;

/**
 * Recomposes a call with the same arguments: mode 2 UiHelpers.ProvideValue, mode 3
 * UiHelpers.ProvideValues, mode 0 (the second constructor) UiHelpers.ButtonRow.
 */
public final class ProvideRestart implements Function2
{
    public final byte mode;
    public final int changed;
    /**
     * Holds a single ProvidedValue for mode 2 and a ProvidedValue array for mode 3. It is cast
     * only inside invoke, so a mismatched mode and value fails there with a ClassCastException.
     */
    public final Object provided;
    public final RestartableLambda content;
    public final GameState game;
    public final UiModifier modifier;

    public ProvideRestart(final byte mode, final int changed, final Object provided, final RestartableLambda content) {
        this.mode = mode;
        this.changed = changed;
        this.provided = provided;
        this.content = content;
        this.game = null;
        this.modifier = null;
    }

    public ProvideRestart(final GameState game, final UiModifier modifier, final int changed) {
        this.mode = 0;
        this.changed = changed;
        this.provided = null;
        this.content = null;
        this.game = game;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.mode) {
            case 2: {
                UiHelpers.ProvideValue((ProvidedValue) this.provided, this.content, (UiComposer) composer, this.changed | 1);
                break;
            }
            case 3: {
                UiHelpers.ProvideValues((ProvidedValue[]) this.provided, this.content, (UiComposer) composer, this.changed | 1);
                break;
            }
            // Mode 0 from the second constructor lands here, and so does any mode other than 2 or
            // 3.
            default: {
                UiHelpers.ButtonRow(this.game, this.modifier, (UiComposer) composer, this.changed | 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
