// Stand-in for Compose ui-text's FontFamilyResolverImpl: the pieces that resolve a font request to a typeface.
package unnamed;

public class Resolver {
    /** The platform typeface adapter; helper is its PlatformTypefaces (a Holder). */
    public static final class Platform {
        public final Object helper;

        public Platform(Object helper) {
            this.helper = helper;
        }
    }

    public final Store store;
    public final FontLoader loader;
    public final FallbackLoader fallback;
    public final Platform platform;

    public Resolver(Store store, FontLoader loader, FallbackLoader fallback, Platform platform) {
        this.store = store;
        this.loader = loader;
        this.fallback = fallback;
        this.platform = platform;
    }
}
