// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21OnApplyWindowInsetsListener (before API 30): when the
// system bars' insets of a view change, an insets animation is made and started on the next draw through
// DelayedAnimatorStart, after the view tree's callbacks are told of it; the bar paddings follow its fraction.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    private int lastTop = -1;
    private int lastBottom = -1;

    public static void install(View view) {
        view.setOnApplyWindowInsetsListener(new InsetsAnimationListener());
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int top = insets.getSystemWindowInsetTop();
        int bottom = insets.getSystemWindowInsetBottom();
        if (lastTop >= 0 && (top != lastTop || bottom != lastBottom)) {
            float density = view.getResources().getDisplayMetrics().density;
            float fromTop = lastTop / density;
            float fromBottom = lastBottom / density;
            WindowInsetsAnimationCompat animation = new WindowInsetsAnimationCompat(1, new DecelerateInterpolator(), 160L);
            ComposeHolder bounds = new ComposeHolder(new InsetsValue(0, Math.min(top, lastTop), 0, Math.min(bottom, lastBottom)),
                    new InsetsValue(0, Math.max(top, lastTop), 0, Math.max(bottom, lastBottom)), (byte) 26);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.durationMillis);
            animator.addUpdateListener(update -> {
                animation.fraction = animation.interpolator.getInterpolation(update.getAnimatedFraction());
                // The bar paddings are written straight into UiSupport's fields on each step,
                // where androidx reports each step to the callbacks through onProgress.
                UiSupport.statusBarTop = fromTop + (top / density - fromTop) * animation.fraction;
                UiSupport.navigationBarBottom = fromBottom + (bottom / density - fromBottom) * animation.fraction;
                view.requestLayout();
            });
            DelayedAnimatorStart start = new DelayedAnimatorStart(view, animation, bounds, animator);
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    start.run();
                    return true;
                }
            });
        }
        lastTop = top;
        lastBottom = bottom;
        return view.onApplyWindowInsets(insets);
    }
}
