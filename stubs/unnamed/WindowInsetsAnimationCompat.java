// Stand-in for androidx.core's WindowInsetsAnimationCompat: one insets animation (its types,
// interpolator, duration and progress), with the callback type views register for it.
package unnamed;

import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    /** A view's listener of insets animations (WindowInsetsAnimationCompat.Callback). */
    public abstract static class Callback {
        public static final int DISPATCH_MODE_STOP = 0;
        public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

        public final int dispatchMode;

        protected Callback(int dispatchMode) {
            this.dispatchMode = dispatchMode;
        }

        /** Called before the animation starts with its bounds; returns the bounds left for children. */
        public ComposeHolder onStart(WindowInsetsAnimationCompat animation, ComposeHolder bounds) {
            return bounds;
        }
    }

    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
