// Stand-in for Compose ui's LayoutDirection (obfuscated name); LayoutDir, ResolvedDirection and LayoutDirectionKind are its other names.
package unnamed;

public enum y50 implements LayoutDir, ResolvedDirection, LayoutDirectionKind {
    Ltr,
    Rtl
}
