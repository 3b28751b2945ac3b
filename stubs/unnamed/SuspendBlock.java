// Stand-in for a merged compiled suspend lambda (mode 11, SuspendInvoker body 7): runs its source, a suspend block, in the scope it receives.
package unnamed;

public final class SuspendBlock extends SuspendLambda implements Function2 {
    public final Object source;
    public final byte mode;
    private Object scope;
    private int label;

    public SuspendBlock(Object source, Continuation completion, byte mode) {
        super(2, completion);
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object target) {
        SuspendBlock copy = new SuspendBlock(source, completion, mode);
        copy.scope = target;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedHelpers.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = ((Function2) source).invoke(scope, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
