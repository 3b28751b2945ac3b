// Stand-in for the suspend lambda of a controller's effect (TaggedLambda tag 19): runs the controller while the effect is in the composition.
package unnamed;

public final class ControllerTask extends SuspendLambda implements Function2 {
    public final Controller controller;
    private int label;

    public ControllerTask(Controller controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ControllerTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object target) {
        return new ControllerTask(controller, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedHelpers.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (controller.run(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
