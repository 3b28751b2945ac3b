// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat: wraps the
// platform AccessibilityNodeInfo.AccessibilityAction.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class ActionInfo {
    public static final ActionInfo ACCESSIBILITY_FOCUS = new ActionInfo(AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
    public static final ActionInfo CLEAR_ACCESSIBILITY_FOCUS = new ActionInfo(AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
    public static final ActionInfo SCROLL_FORWARD = new ActionInfo(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final ActionInfo SCROLL_BACKWARD = new ActionInfo(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final ActionInfo SCROLL_UP = new ActionInfo(AccessibilityAction.ACTION_SCROLL_UP);
    public static final ActionInfo SCROLL_DOWN = new ActionInfo(AccessibilityAction.ACTION_SCROLL_DOWN);
    public static final ActionInfo SCROLL_LEFT = new ActionInfo(AccessibilityAction.ACTION_SCROLL_LEFT);
    public static final ActionInfo SCROLL_RIGHT = new ActionInfo(AccessibilityAction.ACTION_SCROLL_RIGHT);

    public final AccessibilityAction action;

    private ActionInfo(AccessibilityAction action) {
        this.action = action;
    }

    /** action may be a ready platform action; otherwise one is made from id and label. */
    public ActionInfo(Object action, int id, CharSequence label, Object commandClass) {
        // commandClass is ignored in this stub; the androidx constructor keeps it as the argument
        // class of the action's command.
        this(action instanceof AccessibilityAction ? (AccessibilityAction) action : new AccessibilityAction(id, label));
    }

    public ActionInfo(CharSequence label, int id) {
        this(null, id, label, null);
    }

    public int getId() {
        return action.getId();
    }
}
