// Stand-in for kotlinx.coroutines' CoroutineContext.isActive and Compose's context[MonotonicFrameClock] lookup.
package unnamed;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** False once the context's job is cancelled or completed; true without a job. */
    public static boolean isActive(CoroutineContext context) {
        ContextElementBase job = context.get(JobSupport.KEY);
        return !(job instanceof JobSupport) || ((JobSupport) job).isActive();
    }

    /** The context's frame clock, or a main-looper frame clock when it has none. */
    public static FrameClock frameClock(CoroutineContext context) {
        ContextElementBase clock = context.get(FrameClock.KEY);
        return clock instanceof FrameClock ? (FrameClock) clock : new FrameClock();
    }
}
