// Stand-in for androidx.core's AccessibilityNodeInfoCompat.Api30Impl.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api30Impl {
    private Api30Impl() {
    }

    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }
}
