// Stand-in for Compose ui's Alignment.Vertical: where a child of the given height sits in the given space.
package unnamed;

public interface VerticalAlign {
    int align(int size, int space);
}
