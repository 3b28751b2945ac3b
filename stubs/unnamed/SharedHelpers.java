// Stand-in for kotlin.ResultKt.throwOnFailure and Compose foundation's awaitFirstDown.
package unnamed;

import java.util.List;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Throws the exception of a Failure; returns any other result. */
    public static Object throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw SharedHelpers.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
        return result;
    }

    /**
     * awaitFirstDown(requireUnconsumed = false): waits for an event of pass in which every pointer
     * went down, consumed or not, and returns its first change.
     */
    public static Object awaitDown(PointerScope scope, PointerPass pass, Continuation continuation) {
        return new DownWait(scope, pass, continuation).invokeSuspend(Unit.INSTANCE);
    }

    private static final class DownWait extends SuspendLambda {
        private final PointerScope scope;
        private final PointerPass pass;
        private boolean waiting;

        DownWait(PointerScope scope, PointerPass pass, Continuation completion) {
            super(0, completion);
            this.scope = scope;
            this.pass = pass;
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object event = waiting ? throwOnFailure(result) : null;
            while (true) {
                if (event != null) {
                    List<?> changes = ((PointerEvent) event).changes;
                    // An event with no changes never counts as a down in this stub, so it keeps
                    // waiting; Compose's all-down check accepts an empty list and then fails
                    // reading the first change.
                    boolean allDown = !changes.isEmpty();
                    for (Object change : changes) {
                        allDown &= ((PointerChange) change).changedToDown();
                    }
                    if (allDown) {
                        return changes.get(0);
                    }
                }
                waiting = true;
                event = scope.awaitPointerEvent(pass, this);
                if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return event;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
