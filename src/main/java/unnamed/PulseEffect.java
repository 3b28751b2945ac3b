package unnamed;

/**
 * Shakes the lesson board after a wrong answer: relaunched each time the trigger counts up, it
 * swings the offset (dp) right and left with shrinking amplitude and back to 0.
 */
public final class PulseEffect extends SuspendLambda implements Function2
{
    static final float[] SWINGS = {12.0F, -10.0F, 7.0F, -4.0F, 0.0F};

    public final AnimatedFloat shake;
    public final IntState trigger;
    /** Index of the swing being animated; -1 before the first. */
    public int label = -1;

    public PulseEffect(final AnimatedFloat shake, final IntState trigger, final Continuation completion) {
        super(2, completion);
        this.shake = shake;
        this.trigger = trigger;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object target) {
        return new PulseEffect(this.shake, this.trigger, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((PulseEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SharedHelpers.throwOnFailure(result);
        // The first composition launches it with the trigger at 0: nothing was answered yet.
        if (this.label < 0 && this.trigger.getInt() == 0) {
            return Unit.INSTANCE;
        }
        while (this.label + 1 < SWINGS.length) {
            this.label++;
            // The swing ends on a frame; its end resumes this lambda for the next swing.
            this.shake.onEnd = () -> resumeWith(Unit.INSTANCE);
            this.shake.animateTo(SWINGS[this.label], GameScreens.tween(50, 0, null, 6));
            if (this.shake.isRunning()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            this.shake.onEnd = null;
        }
        return Unit.INSTANCE;
    }
}
