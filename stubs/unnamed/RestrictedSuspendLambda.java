// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda: a suspend lambda of a restricted scope (only the scope's own waits suspend it).
package unnamed;

public abstract class RestrictedSuspendLambda extends SuspendLambda {
    public RestrictedSuspendLambda(Continuation completion) {
        super(2, completion);
    }
}
