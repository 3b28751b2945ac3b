// Stand-in for Compose ui's Alignment.Horizontal: where a child of the given width sits in the given space.
package unnamed;

public interface HorizontalAlign {
    int align(int size, int space, LayoutDirection direction);
}
