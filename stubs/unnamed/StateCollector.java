// Stand-in for the collector lambda of SuspendInvoker body 0 (mode 1, an indication node): counts open presses, hovers and focuses of the node's interactions.
package unnamed;

public final class StateCollector implements ValueCollector {
    public final ValueHolder pressCount;
    public final ValueHolder hoverCount;
    public final ValueHolder focusCount;
    public final StateHolder holder;
    public final byte mode;

    public StateCollector(ValueHolder pressCount, ValueHolder hoverCount, ValueHolder focusCount, StateHolder holder, byte mode) {
        this.pressCount = pressCount;
        this.hoverCount = hoverCount;
        this.focusCount = focusCount;
        this.holder = holder;
        this.mode = mode;
    }

    /** A press is Boolean.TRUE and its end Boolean.FALSE (touch has no hover or focus here). */
    @Override
    public Object emit(Object interaction, Continuation continuation) {
        if (interaction instanceof Boolean) {
            pressCount.element += (Boolean) interaction ? 1 : -1;
        }
        return Unit.INSTANCE;
    }
}
