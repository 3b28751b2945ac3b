// Stand-in for Compose ui's LayoutDirection under another name (the values are y50's).
package unnamed;

public interface LayoutDir {
    y50 Ltr = y50.Ltr;
    y50 Rtl = y50.Rtl;

    int ordinal();
}
