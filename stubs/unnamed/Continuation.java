// Stand-in for kotlin.coroutines.Continuation (without generics): a result is the value, or a Failure.
package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
