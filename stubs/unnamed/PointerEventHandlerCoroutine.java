// Stand-in for Compose ui's PointerEventHandlerCoroutine: one awaitPointerEventScope of a
// PointerInputNode; g is the waiting continuation, h the pass it waits for.
package unnamed;

public class PointerEventHandlerCoroutine implements PointerScope, GestureContext {
    public final PointerInputNode node;
    public SuspendedCall g;
    public PointerEventPass h = PointerEventPass.Main;

    public PointerEventHandlerCoroutine(PointerInputNode node) {
        this.node = node;
    }

    @Override
    public Object awaitPointerEvent(PointerPass pass, Continuation continuation) {
        SuspendedCall call = new SuspendedCall(1, continuation);
        call.initCancellability();
        h = (PointerEventPass) pass;
        g = call;
        return call.getResult();
    }

    @Override
    public long getSize() {
        Coordinator c = node.coordinator;
        return c == null ? 0L : IntSizes.pack(c.width, c.height);
    }

    @Override
    public Density getDensity() {
        return node;
    }
}
