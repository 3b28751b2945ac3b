// Stand-in for the suspend lambda of Compose's pointer-input node: runs the node's event handler with the node as its scope.
package unnamed;

public final class PointerInputBody extends SuspendLambda implements Function2 {
    private final PointerInputNode node;
    private int label;

    public PointerInputBody(PointerInputNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PointerInputBody) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object target) {
        return new PointerInputBody(node, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            SharedHelpers.throwOnFailure(result);
            label = 1;
            if (node.eventHandler.invoke(node, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            SharedHelpers.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
