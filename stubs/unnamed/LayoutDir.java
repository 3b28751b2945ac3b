// Stand-in for Compose ui's LayoutDirection under another name (the values are LayoutDirection's).
package unnamed;

public interface LayoutDir {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;

    int ordinal();
}
