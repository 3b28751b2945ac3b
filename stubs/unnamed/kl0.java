// Stand-in for Compose ui's Placeable (obfuscated name; see Contour): e width, f height.
package unnamed;

public abstract class kl0 extends Contour {
}
