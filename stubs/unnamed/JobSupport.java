// Stand-in for kotlinx.coroutines.Job (JobSupport): a cancellable context element with child jobs; cancel(cause) cancels it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class JobSupport extends ContextElementBase {
    public static final Object KEY = new Object();

    private final JobSupport parent;
    private final List<JobSupport> children = new ArrayList<>();
    private final List<Runnable> cancelHandlers = new ArrayList<>();
    private Throwable cancelCause;
    private boolean bodyDone;
    private boolean completed;

    /** A job with no body (a scope's root job) never completes; it is only cancelled. */
    public JobSupport(JobSupport parent) {
        this.parent = parent;
        if (parent != null) {
            parent.attachChild(this);
        }
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    public synchronized boolean isActive() {
        return cancelCause == null && !completed;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    /** The cause given to C, or null while the job is not cancelled. */
    public synchronized Throwable cancelCause() {
        return cancelCause;
    }

    /** Cancels this job and its children; a null cause becomes a CancellationException. */
    public void cancel(Throwable cause) {
        List<JobSupport> childList;
        List<Runnable> handlers;
        synchronized (this) {
            if (cancelCause != null || completed) {
                return;
            }
            cancelCause = cause != null ? cause : new CancellationException("Job was cancelled");
            childList = new ArrayList<>(children);
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        for (JobSupport child : childList) {
            child.cancel(cancelCause);
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }

    /** Runs handler when the job is cancelled, at once if it already is. */
    public void invokeOnCancel(Runnable handler) {
        Throwable cause;
        synchronized (this) {
            cause = cancelCause;
            if (cause == null) {
                cancelHandlers.add(handler);
                return;
            }
        }
        handler.run();
    }

    public synchronized void removeOnCancel(Runnable handler) {
        cancelHandlers.remove(handler);
    }

    private void attachChild(JobSupport child) {
        Throwable cause;
        synchronized (this) {
            cause = cancelCause;
            children.add(child);
        }
        if (cause != null) {
            child.cancel(cause);
        }
    }

    /** Called when the job's own body has finished; the job completes once its children have too. */
    protected final void bodyFinished() {
        synchronized (this) {
            bodyDone = true;
        }
        tryComplete();
    }

    private void childCompleted(JobSupport child) {
        synchronized (this) {
            children.remove(child);
        }
        tryComplete();
    }

    private void tryComplete() {
        synchronized (this) {
            if (!bodyDone || completed || !children.isEmpty()) {
                return;
            }
            completed = true;
            cancelHandlers.clear();
        }
        onCompleted();
        if (parent != null) {
            parent.childCompleted(this);
        }
    }

    /** Called once when the body and all children are done. */
    protected void onCompleted() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (isActive() ? "{Active}" : cancelCause() != null ? "{Cancelled}" : "{Completed}");
    }
}
