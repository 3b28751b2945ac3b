// Stand-in for androidx.core's ViewCompat.UnhandledKeyEventManager (below API 28): per root view, the
// views registered per key code and the last key event seen.
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    // Views that have unhandled-key listeners (sViewsWithListeners).
    public static final ArrayList<WeakReference<View>> VIEWS_WITH_LISTENERS = new ArrayList<>();

    public WeakHashMap<View, Boolean> viewsWithListeners;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastDispatchedKeyEvent;
}
