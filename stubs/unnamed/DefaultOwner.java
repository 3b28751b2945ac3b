// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform wrapper: the platform
// AccessibilityNodeProvider that asks a ComposeHolder (kind 1) for nodes and performs actions on them.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public final class DefaultOwner extends AccessibilityNodeProvider {
    private final ComposeHolder provider;

    public DefaultOwner(ComposeHolder provider) {
        this.provider = provider;
    }

    private static int toSemanticsId(int virtualViewId) {
        return virtualViewId == HOST_VIEW_ID ? -1 : virtualViewId;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat info = provider.createNodeInfo(toSemanticsId(virtualViewId));
        return info == null ? null : info.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        SemanticsOwnerHolder owner = (SemanticsOwnerHolder) provider.secondary;
        int id = toSemanticsId(virtualViewId);
        switch (action) {
            // Only records the id, whereas Compose's accessibility delegate also invalidates the
            // view and sends an accessibility-focused event.
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                owner.focusedVirtualViewId = id;
                return true;
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                if (owner.focusedVirtualViewId == id) {
                    owner.focusedVirtualViewId = Integer.MIN_VALUE;
                }
                return true;
            default:
                break;
        }
        SemanticsEntry entry = (SemanticsEntry) owner.currentSemanticsNodes().get(id);
        if (entry == null) {
            return false;
        }
        SemanticsKey key;
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            key = ActionKeys.onClick;
        } else if (action == AccessibilityNodeInfo.ACTION_LONG_CLICK) {
            key = ActionKeys.onLongClick;
        } else if (action == android.R.id.accessibilityActionPageUp) {
            key = ActionKeys.pageUp;
        } else if (action == android.R.id.accessibilityActionPageDown) {
            key = ActionKeys.pageDown;
        } else if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
            key = ActionKeys.dismiss;
        } else {
            // Other actions, such as scrolling or the text and selection actions that Compose's
            // delegate handles, return false in this stub.
            return false;
        }
        LabeledAction labeled = (LabeledAction) entry.node.config.props.get(key);
        if (labeled == null || !SemanticsUtils.isEnabled(entry.node) || !(labeled.action instanceof Action)) {
            return false;
        }
        Object result = ((Action) labeled.action).invoke();
        return !(result instanceof Boolean) || (Boolean) result;
    }
}
