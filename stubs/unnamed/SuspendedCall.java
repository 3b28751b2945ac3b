// Stand-in for kotlinx.coroutines.CancellableContinuationImpl: one suspension point, resumed once, by a value or by cancelling its job.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SuspendedCall implements Continuation {
    public final CoroutineContext context;
    private final Continuation delegate;
    private final int mode;
    private final List<Runnable> cancelActions = new ArrayList<>();
    private Runnable jobHandler;
    private boolean suspended;
    private boolean resumed;
    private Object result;

    /** delegate is resumed when this call is; mode 1 is cancellable. */
    public SuspendedCall(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** Makes a cancel of the context's job resume this call with the job's CancellationException. */
    public void initCancellability() {
        ContextElementBase element = context.get(JobSupport.KEY);
        if (mode == 0 || !(element instanceof JobSupport)) {
            return;
        }
        JobSupport job = (JobSupport) element;
        Runnable handler = () -> cancel(job.cancelCause());
        synchronized (this) {
            jobHandler = handler;
        }
        job.invokeOnCancel(handler);
    }

    /** Runs action if this call is cancelled (to withdraw what would have resumed it). */
    public void invokeOnCancellation(Runnable action) {
        synchronized (this) {
            if (!resumed) {
                cancelActions.add(action);
                return;
            }
        }
    }

    /** Resumes with a CancellationException; false if already resumed. */
    public boolean cancel(Throwable cause) {
        List<Runnable> actions;
        synchronized (this) {
            if (resumed) {
                return false;
            }
            actions = new ArrayList<>(cancelActions);
        }
        for (Runnable action : actions) {
            action.run();
        }
        resumeWith(new Failure(cause instanceof CancellationException ? cause : new CancellationException(String.valueOf(cause))));
        return true;
    }

    /** COROUTINE_SUSPENDED, or the value when the call was resumed before this (a Failure is thrown). */
    public Object getResult() {
        Object value;
        synchronized (this) {
            if (!resumed) {
                suspended = true;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            value = result;
        }
        return SharedHelpers.throwOnFailure(value);
    }

    /** Only the first resume counts; later ones (after a cancel) are dropped. */
    @Override
    public void resumeWith(Object value) {
        boolean forward;
        Runnable handler;
        synchronized (this) {
            if (resumed) {
                return;
            }
            resumed = true;
            result = value;
            forward = suspended;
            handler = jobHandler;
            cancelActions.clear();
        }
        ContextElementBase job = context.get(JobSupport.KEY);
        if (handler != null && job instanceof JobSupport) {
            ((JobSupport) job).removeOnCancel(handler);
        }
        if (forward) {
            delegate.resumeWith(value);
        }
    }
}
