// Stand-in for Compose ui's Shape: creates the outline of a node of the given size.
package unnamed;

public interface Shape {
    /** size packs width and height float bits (width in the high 32 bits). */
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
