// Stand-in for androidx.core's AccessibilityNodeInfoCompat.Api29Impl.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api29Impl {
    private Api29Impl() {
    }

    /**
     * Always passes true, whereas AccessibilityNodeInfo.setTextEntryKey itself takes the flag as
     * an argument.
     */
    public static void setTextEntryKey(AccessibilityNodeInfo info) {
        info.setTextEntryKey(true);
    }
}
