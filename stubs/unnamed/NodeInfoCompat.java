// Stand-in for androidx.core's AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoCompat {
    private static final String BOOLEAN_PROPERTY_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";

    public final AccessibilityNodeInfo info;
    public int parentNodeId = -1;
    public int virtualViewId = -1;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** Boolean properties without a platform field on old releases live as bits in the extras. */
    public void setBooleanProperty(int property, boolean value) {
        Bundle extras = info.getExtras();
        if (extras != null) {
            int bits = extras.getInt(BOOLEAN_PROPERTY_KEY, 0) & ~property;
            extras.putInt(BOOLEAN_PROPERTY_KEY, bits | (value ? property : 0));
        }
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void addAction(ActionInfo action) {
        info.addAction(action.action);
    }

    public CharSequence getText() {
        return info.getText();
    }
}
