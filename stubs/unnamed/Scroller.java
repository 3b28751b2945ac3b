// Stand-in for Compose foundation's ScrollScope: takes a scroll delta (packed Offset) from a source.
package unnamed;

public interface Scroller {
    long dispatch(long offset, int source);
}
