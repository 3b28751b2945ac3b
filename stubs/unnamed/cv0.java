// Stand-in for Compose ui's Shape (obfuscated name): creates the outline of a node of the given size.
package unnamed;

public interface cv0 {
    /** size packs width and height float bits (width in the high 32 bits). */
    ou a(long size, y50 layoutDirection, zl density);
}
