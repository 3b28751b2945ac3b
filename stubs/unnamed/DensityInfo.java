// Stand-in for Compose ui's Density under another name (see zl).
package unnamed;

public interface DensityInfo extends zl {
}
