// Stand-in for androidx.window's BoundsHelper.Companion: holds the log tag.
package unnamed;

public final class BoundsHelperCompanion {
    public static final String TAG = "BoundsHelper";
}
