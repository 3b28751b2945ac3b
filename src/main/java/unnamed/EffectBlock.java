package unnamed;

/**
 * The dialog's effect (mode 1): once the dialog is in the composition it is marked shown, so its
 * alpha animates in from 0.
 */
public final class EffectBlock extends SuspendLambda implements Function2
{
    public final byte mode;
    public final StateValue shown;

    public EffectBlock(final StateValue shown, final Continuation completion, final byte mode) {
        super(2, completion);
        this.mode = mode;
        this.shown = shown;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object target) {
        return new EffectBlock(this.shown, completion, this.mode);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((EffectBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SharedHelpers.throwOnFailure(result);
        this.shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
