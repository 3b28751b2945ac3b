package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty cell region: a read-only empty set, used where a hint marks no cells.
 */
public final class HintRegion extends AbstractSet {
    public static final HintRegion EMPTY = new HintRegion();

    private HintRegion() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
