// Stand-in for kotlinx.coroutines.ThreadContextElement: a context element that sets thread state while its coroutine runs.
package unnamed;

public abstract class ContextElement extends ContextElementBase {
    /** Sets the thread state for context and returns the old one. */
    public abstract Object updateThreadContext(CoroutineContext context);
}
