// Stand-in for Compose ui's Alignment (two-dimensional): the offset, packed as IntOffset, of a child in a box.
package unnamed;

public interface BoxAlign {
    long align(int width, int height, int spaceWidth, int spaceHeight, LayoutDirection direction);
}
