package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * One step of a lesson as the board shows it: the target cell (its answer is shown when
 * showAnswer is set), digits placed during the lesson, marked cells (their candidates are
 * underlined when highlightCandidates is set), cells in focus, highlighted cells, cells whose
 * candidates are shown, and the text under the board.
 */
public final class LessonStep {
    public final Integer targetCell;
    public final Map placedDigits;
    public final Set markedCells;
    public final Set focusCells;
    public final Set highlightCells;
    public final Set candidateCells;
    public final boolean highlightCandidates;
    public final boolean showAnswer;
    public final String text;

    public LessonStep(Integer targetCell, Map placedDigits, Set markedCells, Set focusCells, Set highlightCells, Set candidateCells,
            boolean highlightCandidates, boolean showAnswer, String text) {
        this.targetCell = targetCell;
        this.placedDigits = placedDigits;
        this.markedCells = markedCells;
        this.focusCells = focusCells;
        this.highlightCells = highlightCells;
        this.candidateCells = candidateCells;
        this.highlightCandidates = highlightCandidates;
        this.showAnswer = showAnswer;
        this.text = text;
    }
}
