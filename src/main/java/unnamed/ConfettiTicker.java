package unnamed;

/**
 * Drives the confetti (mode 0): on each frame the progress becomes the seconds since the first
 * frame, until it reaches 4, where the pieces have fallen and faded.
 */
public final class ConfettiTicker extends SuspendLambda implements Function2
{
    public final byte mode;
    public final FloatState progress;
    /** Frame time of the first frame in ns, or -1 before it. */
    public long start = -1L;

    public ConfettiTicker(final FloatState progress, final Continuation completion, final byte mode) {
        super(2, completion);
        this.mode = mode;
        this.progress = progress;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object target) {
        return new ConfettiTicker(this.progress, completion, this.mode);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ConfettiTicker) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.throwOnFailure(result);
        final FrameClock clock = ContextUtils.frameClock(getContext());
        final Func1 frameTime = nanos -> nanos;
        // result is Unit on the first call, then the time of the frame that was awaited.
        while (true) {
            if (result instanceof Long) {
                final long nanos = (Long) result;
                if (this.start < 0L) {
                    this.start = nanos;
                }
                final float seconds = (nanos - this.start) / 1.0E9F;
                this.progress.setFloat(Math.min(seconds, 4.0F));
                if (seconds >= 4.0F) {
                    return Unit.INSTANCE;
                }
            }
            result = clock.awaitFrame(frameTime, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }
}
