package unnamed;

import java.util.List;

/**
 * One puzzle: the givens (0 for an empty cell), the full solution and the level it was made for.
 */
public final class Puzzle {
    public final List givens;
    public final List solution;
    public final Difficulty difficulty;

    public Puzzle(List givens, List solution, Difficulty difficulty) {
        this.givens = givens;
        this.solution = solution;
        this.difficulty = difficulty;
    }
}
