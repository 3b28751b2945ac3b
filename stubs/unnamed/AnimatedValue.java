// Stand-in for Compose animation's running float animation (TransitionAnimationState / animate*AsState): the value is
// snapshot state, advanced on Choreographer frames with a tween, spring or infinite-repeat spec.
package unnamed;

import android.view.Choreographer;
import android.view.View;
import java.util.ArrayList;

public class AnimatedValue implements ReadableState, RememberedValue {
    private static final ArrayList<AnimatedValue> RUNNING = new ArrayList<>();
    /** The last host view seen; animations made outside a composition redraw it. */
    private static View lastHost;
    private static final SpringConfig DEFAULT_SPRING = new SpringConfig(1.0F, 1500.0F, null);

    /** The current value, a Float. */
    public final StateValue state;
    public View host;
    private Object spec;
    private float start;
    private float target;
    private long startMillis = -1L;
    private long lastMillis = -1L;
    private final float[] spring = new float[2];
    private boolean running;
    /** Runs once when a finite animation reaches its target. */
    public Runnable onEnd;

    public AnimatedValue(float initial, View host) {
        this.state = new StateValue(initial);
        this.host = host;
        this.target = initial;
        this.spring[0] = initial;
    }

    /** The host view of the composition, to be redrawn on each frame of the animation. */
    public static View hostOf(UiComposer composer) {
        Object view = composer.consume(AndroidLocals.VIEW);
        if (view instanceof View) {
            lastHost = (View) view;
        }
        return lastHost;
    }

    public float floatValue() {
        return ((Number) state.getValue()).floatValue();
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public float target() {
        return target;
    }

    public boolean isRunning() {
        return running;
    }

    /** Starts an endless animation between from and to. */
    public void repeat(float from, float to, RepeatSpec repeatSpec) {
        start = from;
        target = to;
        spec = repeatSpec;
        startMillis = -1L;
        begin();
    }

    /** Animates from the current value to newTarget with spec (a TweenConfig, SpringConfig or null for a spring). */
    public void animateTo(float newTarget, Object newSpec) {
        if (newTarget == target && (running || current() == newTarget)) {
            return;
        }
        start = current();
        target = newTarget;
        spec = newSpec == null ? DEFAULT_SPRING : newSpec;
        startMillis = -1L;
        spring[0] = start;
        begin();
    }

    /** Jumps to value with no animation. */
    public void snapTo(float value) {
        running = false;
        RUNNING.remove(this);
        start = value;
        target = value;
        spring[0] = value;
        spring[1] = 0.0F;
        state.setValue(value);
    }

    private float current() {
        return ((Number) stateValueUntracked()).floatValue();
    }

    private Object stateValueUntracked() {
        UiComposer composer = UiComposer.current;
        UiComposer.current = null;
        try {
            return state.getValue();
        } finally {
            UiComposer.current = composer;
        }
    }

    private void begin() {
        if (!running) {
            running = true;
            RUNNING.add(this);
        }
        postFrame();
    }

    private static final Choreographer.FrameCallback FRAME = AnimatedValue::onFrame;

    /** Asks for one frame: a frame asked before and lost (a looper that was reset) is asked again. */
    private static void postFrame() {
        Choreographer choreographer = Choreographer.getInstance();
        choreographer.removeFrameCallback(FRAME);
        choreographer.postFrameCallback(FRAME);
    }

    private static void onFrame(long frameTimeNanos) {
        long now = frameTimeNanos / 1_000_000L;
        for (AnimatedValue animation : new ArrayList<>(RUNNING)) {
            animation.tick(now);
            View view = animation.host != null ? animation.host : lastHost;
            if (view != null) {
                view.invalidate();
                view.requestLayout();
            }
        }
        if (!RUNNING.isEmpty()) {
            postFrame();
        }
    }

    private long played(long nowMillis) {
        return nowMillis - startMillis;
    }

    /** Advances to the frame time nowMillis. */
    public void tick(long nowMillis) {
        if (startMillis < 0L) {
            startMillis = nowMillis;
        }
        if (lastMillis < 0L || played(nowMillis) == 0L) {
            lastMillis = nowMillis;
        }
        long played = nowMillis - startMillis;
        float value;
        boolean done;
        if (spec instanceof RepeatSpec) {
            value = ((RepeatSpec) spec).valueAt(played, start, target);
            done = false;
        } else if (spec instanceof DurationSpec) {
            DurationSpec duration = (DurationSpec) spec;
            value = duration.valueAt(played, start, target);
            done = played >= duration.totalMillis();
        } else {
            SpringConfig springSpec = spec instanceof SpringConfig ? (SpringConfig) spec : DEFAULT_SPRING;
            float seconds = Math.min(100L, Math.max(0L, nowMillis - lastMillis)) / 1000.0F;
            done = springSpec.step(spring, target, seconds);
            value = spring[0];
        }
        if (done) {
            value = target;
            running = false;
            RUNNING.remove(this);
        }
        lastMillis = nowMillis;
        state.setValue(value);
        if (done && onEnd != null) {
            Runnable end = onEnd;
            onEnd = null;
            end.run();
        }
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        running = false;
        RUNNING.remove(this);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
