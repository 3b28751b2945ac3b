package unnamed;

/**
 * Pick the digit that goes in the marked cell.
 */
public final class PickDigitExercise extends Exercise {
    public final int cell;
    public final int digit;

    public PickDigitExercise(int cell, int digit) {
        this.cell = cell;
        this.digit = digit;
    }
}
