/*
 * Checks the puzzle generator against an independent solver. For each Difficulty it generates a
 * puzzle from a fixed seed, counts the non-zero givens and has Solver confirm exactly one
 * solution, equal to the stored one. It also checks the clue floor for the level and the recorded
 * level. Below EXTREME it checks that the ComposeHolder grader rates the puzzle no harder than
 * asked. A second test checks that generate depends only on its seed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The generator's rules: one solution, the level's minimum of clues and grade, the same puzzle for the same seed. */
public class GeneratorTest {
    @Test
    public void eachLevelHasOneSolutionAndItsMinimumOfClues() {
        // Indexed by Difficulty ordinal, so the array needs an entry for every level that values()
        // returns.
        int[] minimumClues = {36, 22, 17, 17, 17};
        for (Difficulty level : Difficulty.values()) {
            Puzzle puzzle = WindowBounds.generate(level, 7L, 0);
            int[] givens = new int[81];
            int clues = 0;
            for (int cell = 0; cell < 81; cell++) {
                givens[cell] = ((Number) puzzle.givens.get(cell)).intValue();
                clues += givens[cell] != 0 ? 1 : 0;
            }
            Solver solver = new Solver(givens);
            // Stopping at two solutions is enough to tell a unique puzzle from an ambiguous one,
            // so a solutionCount of 1 proves no second solution exists.
            solver.limit = 2;
            solver.solve();
            assertEquals(level.name(), 1, solver.solutionCount);
            assertEquals(puzzle.solution, ArrayHelpers.toList(solver.solution));
            assertTrue(level.name() + " " + clues, clues >= minimumClues[level.ordinal()]);
            assertEquals(level, puzzle.difficulty);
            if (level != Difficulty.EXTREME) {
                assertTrue(level.name(), new ComposeHolder(givens).solve(level).compareTo(level) <= 0);
            }
        }
    }

    @Test
    public void theSameSeedGivesTheSamePuzzle() {
        List first = WindowBounds.generate(Difficulty.EASY, 11L, 0).givens;
        assertEquals(first, WindowBounds.generate(Difficulty.EASY, 11L, 0).givens);
        assertNotEquals(first, WindowBounds.generate(Difficulty.EASY, 12L, 0).givens);
    }
}
