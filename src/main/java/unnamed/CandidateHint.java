package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The hint shown to the player: the technique, the cells to mark, the cells that explain it, the
 * cells that lost candidates, the eliminated digits, the candidate masks to show (81 or none), how
 * many more steps of the same kind follow, the cell and digit it leads to, and the text.
 */
public final class CandidateHint {
    public final Technique technique;
    public final Set cells;
    public final Set highlights;
    public final Set affected;
    public final List eliminatedDigits;
    public final List candidates;
    public final int extraSteps;
    public final int cell;
    public final int digit;
    public final String text;

    public CandidateHint(Technique technique, Set cells, Set highlights, Set affected, List eliminatedDigits, List candidates,
            int extraSteps, int cell, int digit, String text) {
        this.technique = technique;
        this.cells = cells;
        this.highlights = highlights;
        this.affected = affected;
        this.eliminatedDigits = eliminatedDigits;
        this.candidates = candidates;
        this.extraSteps = extraSteps;
        this.cell = cell;
        this.digit = digit;
        this.text = text;
    }

    /**
     * Default-argument form: bit i of mask marks parameter i as left out (1 cells, 2 highlights,
     * 3 affected, 4 eliminatedDigits, 5 candidates, 6 extraSteps); left-out sets and lists are
     * empty and extraSteps is 0.
     */
    public CandidateHint(Technique technique, Set cells, Set highlights, Set affected, List eliminatedDigits, List candidates,
            int cell, int digit, String text, int mask) {
        this(technique,
                (mask & 2) != 0 ? HintRegion.EMPTY : cells,
                (mask & 4) != 0 ? HintRegion.EMPTY : highlights,
                (mask & 8) != 0 ? HintRegion.EMPTY : affected,
                (mask & 16) != 0 ? Collections.emptyList() : eliminatedDigits,
                (mask & 32) != 0 ? Collections.emptyList() : candidates,
                0, cell, digit, text);
    }

    public static CandidateHint withCandidates(CandidateHint hint, List candidates) {
        return new CandidateHint(hint.technique, hint.cells, hint.highlights, hint.affected, hint.eliminatedDigits, candidates,
                hint.extraSteps, hint.cell, hint.digit, hint.text);
    }
}
