// Stand-in for androidx.activity's EdgeToEdge.kt top level: the helper chosen for this SDK level.
package unnamed;

public final class InsetsHelpers {
    public static WindowInsetsHelper impl;

    private InsetsHelpers() {
    }
}
