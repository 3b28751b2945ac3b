// Stand-in for Compose ui's Placeable (see Contour): e width, f height.
package unnamed;

public abstract class Placeable extends Contour {
}
