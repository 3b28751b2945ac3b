// Stand-in for kotlinx.coroutines.UndispatchedCoroutine: the frame of a block run without dispatch; it keeps the thread context to restore.
package unnamed;

public class UndispatchedFrame extends StandaloneCoroutine implements FrameContinuation {
    public CoroutineContext savedContext;
    public Object savedState;

    public UndispatchedFrame(CoroutineContext context) {
        super(context);
    }

    public void saveContext(CoroutineContext context, Object state) {
        savedContext = context;
        savedState = state;
    }

    @Override
    public FrameContinuation callerFrame() {
        return caller instanceof FrameContinuation ? (FrameContinuation) caller : null;
    }
}
