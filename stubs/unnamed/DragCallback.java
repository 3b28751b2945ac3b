// Stand-in for the drag detector's merged (change, Float) -> Unit lambda: mode 1 is the touch-slop callback
// (keeps the over-slop distance, consumes the change); other modes add each drag delta to the holder.
package unnamed;

public final class DragCallback implements Function2 {
    public final FloatHolder holder;
    public final byte mode;

    public DragCallback(FloatHolder holder, byte mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object change, Object delta) {
        float d = ((Number) delta).floatValue();
        if (mode == 1) {
            ((PointerChange) change).consume();
            holder.value = d;
        } else {
            holder.value += d;
        }
        return Unit.INSTANCE;
    }
}
