// Stand-in for kotlinx.coroutines.android.HandlerContext: the dispatcher that runs resumed coroutines and delays on an android.os.Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Repeater extends ContextElementBase implements DelayProvider {
    public final Handler handler;

    public Repeater(Handler handler) {
        this.handler = handler;
    }

    /** A dispatcher on the main looper. */
    static Repeater main() {
        return new Repeater(new Handler(Looper.getMainLooper()));
    }

    @Override
    public Object getKey() {
        return UiConstants.DISPATCHER_KEY;
    }

    public void dispatch(Runnable block) {
        handler.post(block);
    }

    @Override
    public void scheduleResume(long millis, SuspendedCall call) {
        Runnable resume = () -> call.resumeWith(Unit.INSTANCE);
        handler.postDelayed(resume, millis);
        call.invokeOnCancellation(() -> handler.removeCallbacks(resume));
    }

    @Override
    public String toString() {
        return "Handler(" + handler.getLooper() + ")";
    }
}
