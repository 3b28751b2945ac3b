package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ViewKeyDispatcher {

    public static final int NO_FLAGS = 0;

    static {
        new WeakHashMap<>();
    }

    /**
     * Below API 28, remembers the last key event on {@code view} and looks up the view
     * registered for the event's key code.
     *
     * @param view  the root view of a view hierarchy where the event occurred
     * @param event the event to check
     * @return {@code false} on API 28 and above, when the event was already seen, when no view
     * is registered for the key code, or when the registered view has listeners; {@code true}
     * otherwise
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        // On API 28 and above nothing is read or stored on the view.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }

        ArrayList viewsWithListeners = UnhandledKeyEventManager.VIEWS_WITH_LISTENERS;
        // The holder lives in a view tag and is created once per view on first use.
        UnhandledKeyEventManager listenerHolder = (UnhandledKeyEventManager) view.getTag(2131099743);
        if (listenerHolder == null) {
            listenerHolder = new UnhandledKeyEventManager();
            listenerHolder.viewsWithListeners = null;
            listenerHolder.capturedKeys = null;
            listenerHolder.lastDispatchedKeyEvent = null;
            view.setTag(2131099743, listenerHolder);
        }

        Reference<KeyEvent> lastEventRef = listenerHolder.lastDispatchedKeyEvent;
        // An event is matched by identity, so the same object is processed only once. Holding it
        // weakly leaves the event collectable.
        if (lastEventRef == null || lastEventRef.get() != event) {
            listenerHolder.lastDispatchedKeyEvent = new WeakReference<>(event);
            SparseArray<WeakReference<View>> activeViews = listenerHolder.capturedKeys;
            if (activeViews == null) {
                activeViews = new SparseArray<>();
                listenerHolder.capturedKeys = activeViews;
            }

            WeakReference<View> focusableViewRef = null;

            // On key up the registration is removed, so later events for that key code no longer
            // find this view.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                int index = activeViews.indexOfKey(event.getKeyCode());
                if (index >= 0) {
                    focusableViewRef = activeViews.valueAt(index);
                    activeViews.removeAt(index);
                }
            }

            if (focusableViewRef == null) {
                focusableViewRef = activeViews.get(event.getKeyCode());
            }

            if (focusableViewRef != null) {
                View focusableView = focusableViewRef.get();
                // A collected or detached view falls through to returning true, as does a missing
                // or empty listener list.
                if (focusableView != null && focusableView.isAttachedToWindow()) {
                    ArrayList l = (ArrayList) focusableView.getTag(2131099744);
                    if (l != null) {
                        // Only the last listener in the list is consulted.
                        int last = l.size() - 1;
                        if (last >= 0) {
                            // getClass throws NullPointerException if that element is null.
                            l.get(last).getClass();
                            SpacedAlignment.throwUnreachable();
                            return false;
                        }
                    }
                }
                return true;
            }
        }

        return false;
    }
}
