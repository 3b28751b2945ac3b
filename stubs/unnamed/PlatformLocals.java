// Stand-in for Compose ui's LocalFontFamilyResolver, LocalDensity and LocalLayoutDirection (the host provides them).
package unnamed;

public final class PlatformLocals {
    public static final LocalKey FONT_RESOLVER = new LocalKey((Object) null);
    public static final LocalKey DENSITY = new LocalKey(new DensityImpl(1f, 1f));
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey(LayoutDirection.Ltr);
}
