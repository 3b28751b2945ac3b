// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 dispatch: tells the callbacks of a
// view and its subtree that an insets animation starts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.WeakHashMap;

public final class InsetsAnimationDispatch {
    private static final WeakHashMap<View, WindowInsetsAnimationCompat.Callback> CALLBACKS = new WeakHashMap<>();

    private InsetsAnimationDispatch() {
    }

    public static void setCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        if (callback == null) {
            CALLBACKS.remove(view);
        } else {
            CALLBACKS.put(view, callback);
        }
    }

    /** dispatchOnStart: depth first; a callback in DISPATCH_MODE_STOP keeps it from its children. */
    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation, ComposeHolder bounds) {
        WindowInsetsAnimationCompat.Callback callback = CALLBACKS.get(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
