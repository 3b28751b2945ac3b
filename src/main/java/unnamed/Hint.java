package unnamed;

import java.util.Set;

/**
 * One explained elimination step: the cells that make the pattern, the cells it points at, the
 * cells that lost candidates, and the explanation shown to the player.
 */
public final class Hint {
    public final Technique technique;
    public final Set primaryCells;
    public final Set secondaryCells;
    public final Set affectedCells;
    public final String explanation;

    public Hint(Technique technique, Set primaryCells, Set secondaryCells, Set affectedCells, String explanation) {
        this.technique = technique;
        this.primaryCells = primaryCells;
        this.secondaryCells = secondaryCells;
        this.affectedCells = affectedCells;
        this.explanation = explanation;
    }
}
