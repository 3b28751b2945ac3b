// Stand-in for Compose ui's PointerEventHandlerCoroutine (obfuscated name): one awaitPointerEventScope of a
// PointerInputNode; g is the waiting continuation, h the pass it waits for.
package unnamed;

public class wz0 implements PointerScope, GestureContext {
    public final PointerInputNode node;
    public SuspendedCall g;
    public yl0 h = yl0.Main;

    public wz0(PointerInputNode node) {
        this.node = node;
    }

    @Override
    public Object awaitPointerEvent(PointerPass pass, Continuation continuation) {
        SuspendedCall call = new SuspendedCall(1, continuation);
        call.initCancellability();
        h = (yl0) pass;
        g = call;
        return call.getResult();
    }

    @Override
    public long getSize() {
        Coordinator c = node.coordinator;
        return c == null ? 0L : IntSizes.pack(c.e, c.f);
    }

    @Override
    public zl getDensity() {
        return node;
    }
}
