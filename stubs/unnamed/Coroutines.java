// Stand-in for kotlinx.coroutines' launch: starts a suspend lambda as a child job of the scope; resumes run on the main looper.
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * context (may be null) is added to the scope's context. The block runs at once up to its first
     * suspension; a context without a dispatcher gets the main looper's.
     */
    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext parentContext = UiHelpers.combineContexts(scope.getCoroutineContext(), context != null ? context : EmptyContext.INSTANCE, true);
        if (parentContext.get(UiConstants.DISPATCHER_KEY) == null) {
            parentContext = parentContext.plus(Repeater.main());
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(parentContext);
        start(coroutine, block);
        return coroutine;
    }

    /** Runs block with coroutine as receiver and completion; a value or an error completes the body at once. */
    static void start(StandaloneCoroutine coroutine, Function2 block) {
        Object outcome;
        Throwable cause = coroutine.cancelCause();
        if (cause != null) {
            outcome = new Failure(cause);
        } else {
            try {
                outcome = block.invoke(coroutine, coroutine);
            } catch (Throwable error) {
                outcome = new Failure(error);
            }
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        }
        coroutine.resumeWith(outcome);
    }
}
