// Stand-in for androidx.core's handler executor used for font callbacks: runs tasks on a Handler's thread.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public final class TypefaceExecutor implements Executor {
    private final Handler handler;

    public TypefaceExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        if (!handler.post(task)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
