// Stand-in for androidx.window's BoundsHelper: the current window bounds of an activity.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ub {
    tb a = new tb();

    Rect e(Activity activity);
}
