// Stand-in for the Compose runtime's recorded slot offset of a group (an IntRef-like holder).
package unnamed;

public final class OffsetEntry {
    public int value;
}
