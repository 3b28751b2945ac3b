// Stand-in for Compose ui text's AnnotatedString.Range: an item over [start, end).
package unnamed;

public final class SpanRange {
    public final int start;
    public final int end;
    public final Object item;

    /**
     * No start <= end check here; Compose throws for reversed ranges.
     */
    public SpanRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanRange)) {
            return false;
        }
        SpanRange range = (SpanRange) other;
        return range.start == start && range.end == end && java.util.Objects.equals(range.item, item);
    }

    @Override
    public int hashCode() {
        return (start * 31 + end) * 31 + java.util.Objects.hashCode(item);
    }
}
