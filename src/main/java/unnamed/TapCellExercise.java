package unnamed;

/**
 * Tap the cell where the digit must go.
 */
public final class TapCellExercise extends Exercise {
    public final int cell;

    public TapCellExercise(int cell) {
        this.cell = cell;
    }
}
