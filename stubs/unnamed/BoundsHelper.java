// Stand-in for androidx.window's BoundsHelper: the current window bounds of an activity.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsHelper {
    BoundsHelperCompanion COMPANION = new BoundsHelperCompanion();

    Rect e(Activity activity);
}
