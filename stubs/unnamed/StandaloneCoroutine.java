// Stand-in for kotlinx.coroutines.StandaloneCoroutine / ScopeCoroutine: the job of one launched coroutine and the completion of its body.
package unnamed;

import java.util.concurrent.CancellationException;

public class StandaloneCoroutine extends JobSupport implements Continuation, CoroutineScope {
    private final CoroutineContext context;
    private Object outcome;
    /** True for a coroutineScope, whose failures go to its caller rather than to the exception handler. */
    boolean scoped;
    /** The caller of a coroutineScope that suspended: resumed with the outcome once all is done. */
    Continuation caller;

    public StandaloneCoroutine(CoroutineContext parentContext) {
        super((JobSupport) parentContext.get(KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The body finished with result (a value or a Failure). */
    @Override
    public void resumeWith(Object result) {
        outcome = result;
        if (result instanceof Failure) {
            Throwable error = ((Failure) result).exception;
            // A failed body cancels its children, as in kotlinx.coroutines.
            cancel(error);
            if (!scoped && !(error instanceof CancellationException)) {
                GameScreens.handleCoroutineException(context, error);
            }
        }
        bodyFinished();
    }

    /** The body's result, or null while it runs. */
    Object outcome() {
        return outcome;
    }

    @Override
    protected void onCompleted() {
        if (caller != null) {
            caller.resumeWith(outcome);
        }
    }
}
