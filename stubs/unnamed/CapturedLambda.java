// Stand-in for the drag detector's merged lambda: it holds a captured value (the drag start's offset holder);
// mode 14 is the per-change drag step { onDrag(change, dx); change.consume() }.
package unnamed;

public final class CapturedLambda implements Func1 {
    public final Object captured;
    public final byte mode;

    public CapturedLambda(Object captured, byte mode) {
        this.captured = captured;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        if (mode == 14) {
            PointerChange change = (PointerChange) p1;
            ((Function2) captured).invoke(change, GeometryUtils.x(change.positionChange()));
            change.consume();
        }
        return Unit.INSTANCE;
    }
}
