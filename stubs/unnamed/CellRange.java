// Stand-in for kotlin.ranges.IntRange: the ints from first to last, inclusive.
package unnamed;

public final class CellRange extends CellProgression {
    public CellRange(int first, int last) {
        super(first, last, 1);
    }
}
