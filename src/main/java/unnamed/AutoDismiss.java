package unnamed;

/**
 * The message header's effect (mode 6): while a title shows, it closes the header through onBack
 * after 2.5 seconds. Relaunched when the title changes.
 */
public final class AutoDismiss extends SuspendLambda implements Function2
{
    public final byte mode;
    public final String title;
    public final Action onBack;
    /** Resume label: 0 not started, 1 waiting for the delay. */
    public int label;

    public AutoDismiss(final String title, final Action onBack, final Continuation completion, final byte mode) {
        super(2, completion);
        this.mode = mode;
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object target) {
        return new AutoDismiss(this.title, this.onBack, completion, this.mode);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((AutoDismiss) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SharedHelpers.throwOnFailure(result);
        if (this.label == 0) {
            if (this.title == null) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            if (UiHelpers.delay(2500L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
