package unnamed;

import java.util.Arrays;

/**
 * Backtracking solver over an 81-cell grid (0 for an empty cell). valid tells whether the givens
 * break no rule. solve() counts solutions up to limit and keeps the first one in solution. With
 * randomize set, digits are tried in a shuffled order (from random when given), which is how the
 * generator fills an empty grid with a random full solution.
 */
public final class Solver {
    public final int[] grid;
    public boolean randomize;
    public kotlin.random.Random random;
    public final boolean valid;
    public int limit = 1;
    public int solutionCount;
    public int[] solution;

    private final int[] rowUsed = new int[9];
    private final int[] columnUsed = new int[9];
    private final int[] boxUsed = new int[9];

    public Solver(int[] grid81) {
        this.grid = Arrays.copyOf(grid81, 81);
        boolean ok = true;
        for (int cell = 0; cell < 81; cell++) {
            int digit = grid[cell];
            if (digit == 0) {
                continue;
            }
            int bit = 1 << digit;
            int row = cell / 9;
            int column = cell % 9;
            int box = SudokuTables.boxOf(cell);
            if (digit < 0 || digit > 9 || (rowUsed[row] & bit) != 0 || (columnUsed[column] & bit) != 0 || (boxUsed[box] & bit) != 0) {
                ok = false;
            }
            rowUsed[row] |= bit;
            columnUsed[column] |= bit;
            boxUsed[box] |= bit;
        }
        this.valid = ok;
    }

    public final void solve() {
        solutionCount = 0;
        if (valid) {
            search();
        }
    }

    /** Returns true once limit solutions have been found. */
    private boolean search() {
        // The empty cell with the fewest possible digits is filled next.
        int bestCell = -1;
        int bestMask = 0;
        int bestCount = 10;
        for (int cell = 0; cell < 81; cell++) {
            if (grid[cell] != 0) {
                continue;
            }
            int mask = 1022 & ~(rowUsed[cell / 9] | columnUsed[cell % 9] | boxUsed[SudokuTables.boxOf(cell)]);
            int count = Integer.bitCount(mask);
            if (count < bestCount) {
                bestCell = cell;
                bestMask = mask;
                bestCount = count;
                if (count == 0) {
                    return false;
                }
            }
        }
        if (bestCell < 0) {
            solutionCount++;
            if (solution == null) {
                solution = Arrays.copyOf(grid, 81);
            }
            return solutionCount >= limit;
        }
        int[] digits = new int[bestCount];
        int n = 0;
        for (int digit = 1; digit <= 9; digit++) {
            if ((bestMask & (1 << digit)) != 0) {
                digits[n++] = digit;
            }
        }
        if (randomize) {
            for (int i = n - 1; i > 0; i--) {
                int j = random != null ? random.nextInt(i + 1) : java.util.concurrent.ThreadLocalRandom.current().nextInt(i + 1);
                int swap = digits[i];
                digits[i] = digits[j];
                digits[j] = swap;
            }
        }
        int row = bestCell / 9;
        int column = bestCell % 9;
        int box = SudokuTables.boxOf(bestCell);
        for (int i = 0; i < n; i++) {
            int bit = 1 << digits[i];
            grid[bestCell] = digits[i];
            rowUsed[row] |= bit;
            columnUsed[column] |= bit;
            boxUsed[box] |= bit;
            boolean done = search();
            rowUsed[row] &= ~bit;
            columnUsed[column] &= ~bit;
            boxUsed[box] &= ~bit;
            grid[bestCell] = 0;
            if (done) {
                return true;
            }
        }
        return false;
    }
}
