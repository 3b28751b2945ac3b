// Stand-in for Compose foundation's overscroll/fling configuration local read by the scroll node.
package unnamed;

public final class LocalConfig {
}
