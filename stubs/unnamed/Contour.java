// Stand-in for Compose ui's Placeable: a measured size (width, height) that its parent places.
package unnamed;

public abstract class Contour {
    public int width;
    public int height;

    /** Puts this at (x, y) in the parent's space; layer is a graphics-layer block (Func1 over a Layer) or null. */
    public abstract void placeAt(int x, int y, Object layer);
}
