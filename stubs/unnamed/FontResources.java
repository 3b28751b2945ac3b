// Stand-in for androidx.core's ResourcesCompat font constants.
package unnamed;

public final class FontResources {
    // Typeface.NORMAL: the style asked for when a font resource is loaded without one.
    public static final int DEFAULT = 0;

    private FontResources() {
    }
}
