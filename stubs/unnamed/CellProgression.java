// Stand-in for kotlin.ranges.IntProgression: the ints from first to last (inclusive) by step.
package unnamed;

import java.util.Iterator;

public class CellProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public CellProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new CellIterator(first, last, step);
    }
}
