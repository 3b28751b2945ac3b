// Stand-in for Compose foundation's LocalOverscrollFactory (no overscroll effect here: null).
package unnamed;

public final class Locals {
    public static final LocalKey CONFIG = new LocalKey((Object) null);
}
