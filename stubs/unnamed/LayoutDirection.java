// Stand-in for Compose ui's LayoutDirection; LayoutDir, ResolvedDirection and LayoutDirectionKind are its other names.
package unnamed;

public enum LayoutDirection implements LayoutDir, ResolvedDirection, LayoutDirectionKind {
    Ltr,
    Rtl
}
