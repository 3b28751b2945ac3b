/*
 * Stored as a restart scope's block for one cell's candidate grid. When that scope is invalidated,
 * it reruns UiHelpers.ExerciseRow with the captured example, cell, size and highlight flag.
 */
package unnamed;

/**
 * Recomposes UiHelpers.ExerciseRow (a cell's candidate grid) with the same arguments.
 */
public final class CandidatesRestart implements Function2
{
    public final LessonExample example;
    public final int cell;
    public final float size;
    public final boolean highlight;
    public final int changed;

    public CandidatesRestart(final LessonExample example, final int cell, final float size, final boolean highlight, final int changed) {
        this.example = example;
        this.cell = cell;
        this.size = size;
        this.highlight = highlight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The captured changed with bit 0 set is passed instead of the composer's own flags
        // argument.
        UiHelpers.ExerciseRow(this.example, this.cell, this.size, this.highlight, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
