// Stand-in for kotlinx.coroutines.coroutineScope: runs a block in a child scope and returns when it and its children are done.
package unnamed;

public final class Scopes {
    private Scopes() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        StandaloneCoroutine scope = new StandaloneCoroutine(continuation.getContext());
        scope.scoped = true;
        Coroutines.start(scope, block);
        if (scope.isCompleted()) {
            return SharedHelpers.throwOnFailure(scope.outcome());
        }
        scope.caller = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
