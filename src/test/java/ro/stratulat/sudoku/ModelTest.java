/*
 * Checks the model without Android. Solver counts solutions up to its limit and keeps the one it
 * found. SudokuTables supplies units, peers and digit masks. Every lesson example in
 * LessonOrder.ALL is solved and compared with its answer. Grids are 81 digits in row-major order,
 * with 0 for an empty cell.
 */
package ro.stratulat.sudoku;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import unnamed.Exercise;
import unnamed.LessonCatalog;
import unnamed.LessonExample;
import unnamed.LessonId;
import unnamed.LessonOrder;
import unnamed.PickDigitExercise;
import unnamed.Solver;
import unnamed.TapCellExercise;
import unnamed.SudokuTables;

/** The Sudoku model's rules: the solver and the tables the hint engine and grader walk. */
public class ModelTest {
    static final String PUZZLE =
            "530070000600195000098000060800060003400803001700020006060000280000419005000080079";
    static final String SOLUTION =
            "534678912672195348198342567859761423426853791713924856961537284287419635345286179";

    /**
     * Each character minus '0' gives its digit, so "530..." becomes 5, 3, 0.
     */
    static int[] grid(String digits) {
        int[] grid = new int[81];
        for (int i = 0; i < 81; i++) {
            grid[i] = digits.charAt(i) - '0';
        }
        return grid;
    }

    @Test
    public void solverFindsTheOneSolutionAndStopsAtItsLimit() {
        Solver unique = new Solver(grid(PUZZLE));
        // With limit 2 the solver stops at a second solution, so a count of 1 shows the puzzle has
        // exactly one.
        unique.limit = 2;
        unique.solve();
        assertTrue(unique.valid);
        assertEquals(1, unique.solutionCount);
        assertArrayEquals(grid(SOLUTION), unique.solution);

        Solver empty = new Solver(new int[81]);
        empty.limit = 2;
        empty.solve();
        // An empty grid has many solutions, so the count stops at the limit of 2.
        assertEquals(2, empty.solutionCount);

        int[] clash = grid(PUZZLE);
        clash[1] = 5; // a second 5 in the first row
        // valid is already false after construction, so no solve call is needed to reject a
        // duplicate in a row.
        assertFalse(new Solver(clash).valid);
    }

    @Test
    public void tablesHoldUnitsAndTwentyPeersBothWays() {
        // The samples fit rows at indexes 0 to 8, columns at 9 to 17 and boxes from 18 on. Index
        // 22 is box 4, the centre box, which boxOf(40) also returns.
        assertEquals(27, SudokuTables.units.size());
        assertEquals(List.of(9, 10, 11, 12, 13, 14, 15, 16, 17), SudokuTables.units.get(1));
        assertEquals(List.of(0, 9, 18, 27, 36, 45, 54, 63, 72), SudokuTables.units.get(9));
        assertEquals(List.of(30, 31, 32, 39, 40, 41, 48, 49, 50), SudokuTables.units.get(22));
        assertEquals(4, SudokuTables.boxOf(40));
        for (int cell = 0; cell < 81; cell++) {
            Set<Integer> peers = new HashSet<>((List<Integer>) SudokuTables.peers.get(cell));
            // The twenty peers are 8 in the row, 8 in the column and the 4 box cells outside both.
            assertEquals(20, peers.size());
            assertFalse(peers.contains(cell));
            for (int peer : peers) {
                assertTrue(((List<Integer>) SudokuTables.peers.get(peer)).contains(cell));
            }
        }
        // Bit d stands for digit d, so the mask 2 + 8 + 512 = 522 reads back as 1, 3, 9.
        assertEquals(List.of(1, 3, 9), SudokuTables.digitsOf((1 << 1) | (1 << 3) | (1 << 9)));
    }

    /** Every practice lesson gets a board with one solution whose exercise cell is empty and holds the answer. */
    @Test
    public void lessonExamplesHaveOneSolutionAndTheirAnswer() {
        int checked = 0;
        for (Object entry : LessonOrder.ALL) {
            LessonExample example = LessonCatalog.exampleFor((LessonId) entry);
            Exercise exercise = example == null ? null : example.exercise;
            // Lessons with no example or no exercise are skipped and not counted.
            if (exercise == null) {
                continue;
            }
            int[] board = new int[81];
            for (int i = 0; i < 81; i++) {
                board[i] = (Integer) example.digits.get(i);
            }
            Solver solver = new Solver(board);
            solver.limit = 2;
            solver.solve();
            assertEquals(1, solver.solutionCount);
            int cell = exercise instanceof TapCellExercise
                    ? ((TapCellExercise) exercise).cell : ((PickDigitExercise) exercise).cell;
            // The exercise cell must be empty on the board, and the example's answer must equal
            // the solver's digit there.
            assertEquals(0, board[cell]);
            assertEquals(solver.solution[cell], example.answerDigit);
            checked++;
        }
        assertEquals(LessonOrder.ALL.size() - 2, checked); // all but the two theory lessons
    }
}
