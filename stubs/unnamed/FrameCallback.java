// Stand-in for the frame lambda of a frame loop: called with each frame's time, it does nothing but wait for the frame.
package unnamed;

public final class FrameCallback implements Func1 {
    public final byte kind;

    public FrameCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
