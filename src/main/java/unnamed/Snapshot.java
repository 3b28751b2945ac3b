package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One undo entry: the board values, the notes and the hinted cells before a move.
 */
public final class Snapshot {
    public final List values;
    public final List notes;
    public final Set hinted;

    public Snapshot(List values, List notes, Set hinted) {
        this.values = values;
        this.notes = notes;
        this.hinted = hinted;
    }
}
