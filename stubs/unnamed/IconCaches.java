// Stand-in for an R8-merged holder of two lazily built vector icons (Rounded.CropFree and Rounded.ExpandMore caches).
package unnamed;

public final class IconCaches {
    public static VectorIcon cropFreeIcon;
    public static VectorIcon expandMoreIcon;

    private IconCaches() {
    }
}
