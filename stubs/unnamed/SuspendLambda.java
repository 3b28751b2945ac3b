// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a compiled suspend lambda; resumeWith runs invokeSuspend and completes its completion.
package unnamed;

public abstract class SuspendLambda implements Continuation {
    private final int arity;
    private final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** The completion's context; EmptyContext for a lambda that is not started. */
    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
    }

    /** One step of the state machine: returns COROUTINE_SUSPENDED or the lambda's value. */
    public abstract Object invokeSuspend(Object result);

    /** A fresh copy bound to completion and the receiver target. */
    public Continuation create(Continuation completion, Object target) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable error) {
            outcome = new Failure(error);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public String toString() {
        return "SuspendLambda(" + getClass().getName() + ", arity " + arity + ")";
    }
}
