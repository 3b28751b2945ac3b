// Stand-in for kotlin.coroutines.intrinsics (intercepted): wraps a continuation so that it resumes through its context's dispatcher.
package unnamed;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        if (continuation instanceof DispatchedTask) {
            return continuation;
        }
        ContextElementBase dispatcher = continuation.getContext().get(UiConstants.DISPATCHER_KEY);
        return dispatcher instanceof Repeater ? new DispatchedTask((Repeater) dispatcher, continuation) : continuation;
    }
}
