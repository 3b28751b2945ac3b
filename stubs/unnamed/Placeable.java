// Stand-in for Compose ui's Placeable (see Contour).
package unnamed;

public abstract class Placeable extends Contour {
}
