package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class DelayedAnimatorStart implements Runnable {

    public final View view;
    public final WindowInsetsAnimationCompat transition;
    public final ComposeHolder listener;
    public final ValueAnimator animator;

    @Override
    public final void run() {
        WindowInsetsAnimationCompat transition = this.transition;
        ComposeHolder listener = this.listener;
        // InsetsAnimationDispatch.i runs with the view, transition and listener before the animator starts, so its
        // effects are in place when animation begins.
        InsetsAnimationDispatch.dispatchOnStart(view, transition, listener);
        animator.start();
    }

    public DelayedAnimatorStart(View view, WindowInsetsAnimationCompat transition, ComposeHolder listener, ValueAnimator animator) {
        super();
        this.view = view;
        this.transition = transition;
        this.listener = listener;
        this.animator = animator;
    }
}
