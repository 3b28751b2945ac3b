/*
 * Tests each technique finder of SudokuHintFinder on one finder built from an empty 81-cell board
 * and GameScreenTest.solution(). The helpers edit finder.candidates directly, a per-cell mask in
 * which bit d means digit d is possible, to build an exact pattern. assertFound checks the hint's
 * technique and that its explanation is not empty. It also checks that the finder cleared the
 * ruled-out bit in a chosen cell. The last two tests go through GameState.requestHint instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;

/**
 * Each technique finder on an empty board whose candidates are cut by hand to its pattern: it
 * names its technique, explains it and removes the candidate the pattern rules out.
 */
public class SudokuHintFinderTest {
    /**
     * JUnit 4 makes a new test instance for each method, so every test starts from the finder's
     * initial candidates.
     */
    final SudokuHintFinder finder = new SudokuHintFinder(new ArrayList<>(Collections.nCopies(81, 0)), GameScreenTest.solution());

    static int cell(int row, int column) {
        // Row-major index: row 4, column 0 gives 36.
        return row * 9 + column;
    }

    /** Keeps the digit, in the row, only in the given columns. */
    void onlyInRow(int digit, int row, int... columns) {
        for (int column = 0; column < 9; column++) {
            // Clearing the digit in the whole row and then setting it back only in the listed
            // columns makes those the digit's only places in the row, whatever the cells held
            // before.
            finder.candidates[cell(row, column)] &= ~(1 << digit);
        }
        for (int column : columns) {
            finder.candidates[cell(row, column)] |= 1 << digit;
        }
    }

    void onlyInColumn(int digit, int column, int... rows) {
        for (int row = 0; row < 9; row++) {
            finder.candidates[cell(row, column)] &= ~(1 << digit);
        }
        for (int row : rows) {
            finder.candidates[cell(row, column)] |= 1 << digit;
        }
    }

    static int mask(int... digits) {
        int mask = 0;
        for (int digit : digits) {
            mask |= 1 << digit;
        }
        return mask;
    }

    void assertFound(Hint hint, Technique technique, int cell, int removed) {
        assertNotNull(hint);
        assertEquals(technique, hint.technique);
        assertFalse(hint.explanation.isEmpty());
        // Checks the finder's effect and not only its hint: the removed digit's bit must now be 0
        // in that cell.
        assertEquals(0, finder.candidates[cell] & 1 << removed);
    }

    @Test
    public void intersectionPointsFromTheBoxAlongTheRow() {
        for (int row = 1; row < 3; row++) {
            // Rows 1 and 2 keep 5 only in columns 3 to 8, so in the top-left box 5 fits only in
            // row 0. Pointing then removes 5 from row 0 outside the box, for example at column 5.
            onlyInRow(5, row, 3, 4, 5, 6, 7, 8);
        }
        assertFound(finder.findIntersection(), Technique.POINTING, cell(0, 5), 5);
    }

    @Test
    public void nakedPairAndTriple() {
        // Cells 0 and 1 hold just {1, 2}, so those digits go from the rest of row 0; cell (0, 5)
        // loses 1.
        finder.candidates[0] = mask(1, 2);
        finder.candidates[1] = mask(1, 2);
        assertFound(finder.findNakedSubset(2), Technique.NAKED_PAIR, cell(0, 5), 1);
        // Cells (4, 0), (5, 0) and (8, 0) together hold only {3, 4, 6}, so those digits leave
        // column 0's other cells; (6, 0) loses 6.
        finder.candidates[cell(4, 0)] = mask(3, 4);
        finder.candidates[cell(5, 0)] = mask(4, 6);
        finder.candidates[cell(8, 0)] = mask(3, 6);
        assertFound(finder.findNakedSubset(3), Technique.NAKED_TRIPLE, cell(6, 0), 6);
    }

    @Test
    public void hiddenPairAndTriple() {
        // Digits 1 and 2 fit row 0 only at columns 0 and 1, a hidden pair, so every other digit,
        // such as 7, is removed from cell 0, and affectedCells is exactly those two cells.
        onlyInRow(1, 0, 0, 1);
        onlyInRow(2, 0, 0, 1);
        Hint pair = finder.findHiddenSubset(2);
        assertFound(pair, Technique.HIDDEN_PAIR, 0, 7);
        assertEquals(Set.of(0, 1), pair.affectedCells);
        // In column 8, digits 3, 4 and 5 fit only rows 2, 4 and 6, so (4, 8) keeps just those
        // three and loses 9.
        onlyInColumn(3, 8, 2, 4, 6);
        onlyInColumn(4, 8, 2, 4);
        onlyInColumn(5, 8, 4, 6);
        assertFound(finder.findHiddenSubset(3), Technique.HIDDEN_TRIPLE, cell(4, 8), 9);
    }

    @Test
    public void fishOfTwoThreeAndFourRows() {
        // Digit 5 in rows 0 and 4 only at columns 1 and 7 forms an X-wing, which clears 5 from
        // those columns' other rows, such as (2, 1). The swordfish and jellyfish below do the same
        // with three and four rows.
        onlyInRow(5, 0, 1, 7);
        onlyInRow(5, 4, 1, 7);
        assertFound(finder.findFish(2), Technique.X_WING, cell(2, 1), 5);
        for (int row : new int[] {1, 3, 6}) {
            onlyInRow(6, row, 2, 4, 8);
        }
        assertFound(finder.findFish(3), Technique.SWORDFISH, cell(0, 4), 6);
        for (int row : new int[] {0, 2, 4, 6}) {
            onlyInRow(7, row, 1, 3, 5, 7);
        }
        assertFound(finder.findFish(4), Technique.JELLYFISH, cell(8, 3), 7);
    }

    @Test
    public void yWingAndXyzWing() {
        // The pivot (0, 0) {1, 2} sees (0, 4) {1, 3} and (4, 0) {2, 3}. Whichever digit the pivot
        // takes, one of those two cells becomes 3, so (4, 4), which sees both, loses 3.
        finder.candidates[cell(0, 0)] = mask(1, 2);
        finder.candidates[cell(0, 4)] = mask(1, 3);
        finder.candidates[cell(4, 0)] = mask(2, 3);
        assertFound(finder.findYWing(), Technique.Y_WING, cell(4, 4), 3);
        // The pivot (6, 6) {4, 5, 6} has wings (6, 2) {4, 6} and (7, 7) {5, 6}, so 6 lands in one
        // of the three. Cell (6, 7) sees the first two by row and (7, 7) by box, so it loses 6.
        finder.candidates[cell(6, 6)] = mask(4, 5, 6);
        finder.candidates[cell(6, 2)] = mask(4, 6);
        finder.candidates[cell(7, 7)] = mask(5, 6);
        assertFound(finder.findXyzWing(), Technique.XYZ_WING, cell(6, 7), 6);
    }

    @Test
    public void coloringFindsACellThatSeesBothColours() {
        // Digit 5 is left two places in row 0 (columns 0 and 4) and two in column 4 (rows 0 and
        // 4). The centre box is then cut to (3, 3) and (4, 4). This links (0, 0), (0, 4), (4, 4)
        // and (3, 3) in alternating colours. Cell (3, 0) sees (0, 0) by column and (3, 3) by row,
        // which have opposite colours, so it loses 5.
        onlyInRow(5, 0, 0, 4);
        onlyInColumn(5, 4, 0, 4);
        for (int row = 3; row < 6; row++) {
            for (int column = 3; column < 6; column++) {
                finder.candidates[cell(row, column)] &= ~(1 << 5);
            }
        }
        finder.candidates[cell(4, 4)] |= 1 << 5;
        finder.candidates[cell(3, 3)] |= 1 << 5;
        assertFound(finder.findColoring(), Technique.COLORING, cell(3, 0), 5);
    }

    @Test
    public void xyChainRulesOutTheDigitAtBothEnds() {
        // The chain runs (0, 0) {1, 2} to (0, 4) {2, 3} to (4, 4) {3, 1}. If (0, 0) is not 1, the
        // chain forces (4, 4) to 1. So (4, 0), which sees both ends, loses 1.
        finder.candidates[cell(0, 0)] = mask(1, 2);
        finder.candidates[cell(0, 4)] = mask(2, 3);
        finder.candidates[cell(4, 4)] = mask(3, 1);
        assertFound(SudokuHintFinder.findXyChain(finder), Technique.XY_CHAIN, cell(4, 0), 1);
    }

    @Test
    public void singlesNakedThenHidden() {
        // First cell 40 keeps only its solution digit, a naked single. Then it gets all nine back,
        // and row 0 allows solution[3] only at column 3, so the single found next is hidden, at
        // cell 3.
        int digit = GameScreenTest.solution().get(40);
        finder.candidates[40] = 1 << digit;
        CandidateHint naked = finder.findSingle(null);
        assertEquals(Technique.NAKED_SINGLE, naked.technique);
        assertEquals(40, naked.cell);
        assertEquals(digit, naked.digit);
        finder.candidates[40] = mask(1, 2, 3, 4, 5, 6, 7, 8, 9);
        onlyInRow(GameScreenTest.solution().get(3), 0, 3);
        CandidateHint hidden = finder.findSingle(null);
        assertEquals(Technique.HIDDEN_SINGLE, hidden.technique);
        assertEquals(3, hidden.cell);
        assertTrue(hidden.text.length() > 0);
    }

    @Test
    public void aWrongDigitGivesTheMistakeHint() {
        GameState game = GameScreenTest.game(10, 11);
        ArrayList values = new ArrayList<>(game.getValues());
        // Cell 11 is set to 1, and the hint is expected to name cell 11 as a mistake, so 1 has to
        // differ from the solution digit there.
        values.set(11, 1);
        game.setValues(values);
        game.requestHint();
        assertEquals(Technique.MISTAKE, game.getHint().technique);
        assertEquals(11, game.getHint().cell);
        assertEquals(Collections.singleton(11), game.getHint().cells);
    }

    @Test
    public void withNoTechniqueLeftTheHintFallsBackToTheCellWithFewestCandidates() {
        GameState game = GameScreenTest.game();
        game.setValues(new ArrayList<>(Collections.nCopies(81, 0)));
        game.requestHint();
        assertEquals(Technique.ADVANCED, game.getHint().technique);
        assertEquals(0, game.getHint().cell);
        assertEquals(1, game.getHint().digit);
    }
}
