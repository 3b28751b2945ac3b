// Stand-in for kotlin.ranges.IntProgressionIterator: walks a progression; hasMore tells whether a value is left.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CellIterator implements Iterator<Integer> {
    public boolean hasMore;
    private final int step;
    private final int finalElement;
    private int next;

    public CellIterator(int first, int last, int step) {
        this.step = step;
        // The last value actually reached: last itself for step 1, else the last one on the grid
        // first + k * step (0..10 by 3 ends at 9).
        long span = (long) last - first;
        long lastReached = step > 0 ? last - Math.floorMod(span, (long) step) : last + Math.floorMod(-span, (long) -step);
        this.finalElement = (int) lastReached;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
