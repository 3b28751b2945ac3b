// Stand-in for a Compose foundation drag delta: a packed Offset and whether it is reversed.
package unnamed;

public final class ScrollDelta {
    public final boolean reversed;
    public final long value;

    public ScrollDelta(boolean reversed, long value) {
        this.reversed = reversed;
        this.value = value;
    }
}
