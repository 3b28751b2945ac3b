// Stand-in for Compose ui's Placeable: a measured size (e width, f height) that its parent places.
package unnamed;

public abstract class Contour {
    public int e;
    public int f;

    /** Puts this at (x, y) in the parent's space; layer is a graphics-layer block (Func1 over a Layer) or null. */
    public abstract void placeAt(int x, int y, Object layer);
}
