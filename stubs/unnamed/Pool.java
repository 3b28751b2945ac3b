// Stand-in for the Compose runtime's Recomposer: recomposes invalidated scopes of its compositions on Choreographer frames.
package unnamed;

import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Pool implements Choreographer.FrameCallback {
    /** The recomposers of live hosts: a state write redraws them (layout and draw read states too). */
    private static final ArrayList<Pool> ACTIVE = new ArrayList<>();

    public final Object lock = new Object();
    public Throwable cause;
    /** The recomposer's state (a PoolState), as TaggedLambda tag 16 sets it to ShutDown. */
    public final StateHolder state = new StateHolder(PoolState.Idle);
    final View view;
    private final LinkedHashSet<Input> pending = new LinkedHashSet<>();
    private boolean posted;

    public Pool(View view) {
        this.view = view;
        ACTIVE.add(this);
    }

    /** Asks for a frame in which composition recomposes. */
    void schedule(Input composition) {
        if (state.value == PoolState.ShutDown) {
            return;
        }
        pending.add(composition);
        state.update(null, PoolState.PendingWork);
        requestFrame();
    }

    /** Asks for a frame; it relayouts and redraws the host even when nothing recomposes. */
    void requestFrame() {
        if (state.value == PoolState.ShutDown) {
            return;
        }
        if (!ACTIVE.contains(this)) {
            ACTIVE.add(this);
        }
        if (!posted) {
            posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /** A state was written somewhere: every attached host lays out and draws again on the next frame. */
    static void stateWritten() {
        for (Pool pool : new ArrayList<>(ACTIVE)) {
            if (pool.view != null && pool.view.isAttachedToWindow()) {
                pool.requestFrame();
            }
        }
    }

    /** Recomposes what was invalid when the frame began; what this invalidates waits for the next frame. */
    @Override
    public void doFrame(long frameTimeNanos) {
        posted = false;
        if (state.value == PoolState.ShutDown) {
            return;
        }
        ArrayList<Input> work = new ArrayList<>(pending);
        pending.clear();
        for (Input composition : work) {
            composition.recomposeInvalid();
        }
        if (pending.isEmpty()) {
            state.update(PoolState.PendingWork, PoolState.Idle);
        }
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }

    /** Stops with the host: no more frames. */
    public void close() {
        state.update(null, PoolState.ShutDown);
        ACTIVE.remove(this);
        pending.clear();
        if (posted) {
            posted = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }
}
