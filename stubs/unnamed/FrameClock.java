// Stand-in for Compose's MonotonicFrameClock on Android: awaitFrame suspends until the next 16 ms frame of the main looper and resumes with onFrame's result.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Frames are main-looper messages at 16 ms boundaries, not Choreographer callbacks: under
 * Robolectric's paused looper a Choreographer callback that posts the next one (a frame loop)
 * advances the clock itself and never lets the looper go idle.
 */
public class FrameClock extends ContextElementBase {
    public static final Object KEY = new Object();
    static final long FRAME_MILLIS = 16L;

    @Override
    public Object getKey() {
        return KEY;
    }

    /** Calls onFrame.invoke(frameTimeNanos) on the next frame; a cancelled job withdraws the frame. */
    public Object awaitFrame(Func1 onFrame, Continuation continuation) {
        SuspendedCall call = new SuspendedCall(1, continuation);
        call.initCancellability();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable frame = () -> {
            Object value;
            try {
                value = onFrame.invoke(System.nanoTime());
            } catch (Throwable error) {
                value = new Failure(error);
            }
            call.resumeWith(value);
        };
        handler.postAtTime(frame, (SystemClock.uptimeMillis() / FRAME_MILLIS + 1) * FRAME_MILLIS);
        call.invokeOnCancellation(() -> handler.removeCallbacks(frame));
        return call.getResult();
    }
}
