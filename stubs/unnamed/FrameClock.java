// Stand-in for Compose's MonotonicFrameClock on Android: awaitFrame suspends until the next Choreographer frame and resumes with onFrame's result.
package unnamed;

import android.view.Choreographer;

public class FrameClock extends ContextElementBase {
    public static final Object KEY = new Object();

    @Override
    public Object getKey() {
        return KEY;
    }

    /** Calls onFrame.invoke(frameTimeNanos) on the next frame; a cancelled job withdraws the frame callback. */
    public Object awaitFrame(Func1 onFrame, Continuation continuation) {
        SuspendedCall call = new SuspendedCall(1, continuation);
        call.initCancellability();
        Choreographer choreographer = Choreographer.getInstance();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object value;
            try {
                value = onFrame.invoke(frameTimeNanos);
            } catch (Throwable error) {
                value = new Failure(error);
            }
            call.resumeWith(value);
        };
        choreographer.postFrameCallback(callback);
        call.invokeOnCancellation(() -> choreographer.removeFrameCallback(callback));
        return call.getResult();
    }
}
