// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: resumes its continuation through the dispatcher (the main looper).
package unnamed;

import java.util.concurrent.CancellationException;

public final class DispatchedTask implements Continuation {
    private final Repeater dispatcher;
    private final Continuation continuation;

    public DispatchedTask(Repeater dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    /**
     * Posts the resume, run inside the context's thread-context elements; a job cancelled meanwhile
     * turns a value into its CancellationException.
     */
    @Override
    public void resumeWith(Object result) {
        dispatcher.dispatch(() -> {
            Object value = result;
            ContextElementBase job = getContext().get(JobSupport.KEY);
            // Here a cancelled job turns a value into a failure on every resume, whereas
            // kotlinx.coroutines does this only for cancellable resumes, not for a plain atomic
            // resumeWith.
            if (!(value instanceof Failure) && job instanceof JobSupport && ((JobSupport) job).cancelCause() != null) {
                Throwable cause = ((JobSupport) job).cancelCause();
                value = new Failure(cause instanceof CancellationException ? cause : new CancellationException(String.valueOf(cause)));
            }
            CoroutineContext context = getContext();
            Object threadState = UiHelpers.traceBegin(context, null);
            try {
                continuation.resumeWith(value);
            } finally {
                UiHelpers.traceEnd(context, threadState);
            }
        });
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + GameScreens.safeToString(continuation) + "]";
    }
}
