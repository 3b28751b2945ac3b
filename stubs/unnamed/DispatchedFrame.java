// Stand-in for kotlinx.coroutines.DispatchedCoroutine: the frame of a block run on another dispatcher; the search for an undispatched frame stops here.
package unnamed;

public class DispatchedFrame extends StandaloneCoroutine implements FrameContinuation {
    public DispatchedFrame(CoroutineContext context) {
        super(context);
    }

    @Override
    public FrameContinuation callerFrame() {
        return caller instanceof FrameContinuation ? (FrameContinuation) caller : null;
    }
}
