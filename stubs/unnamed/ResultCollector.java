// Stand-in for the collector lambda of SuspendInvoker body 9 (mode 4): counts open presses (an interaction is Boolean.TRUE for a press, FALSE for its end) into the source's pressed flag.
package unnamed;

public final class ResultCollector implements ValueCollector {
    public final ValueHolder pressCount;
    public final ResultSource source;
    public final byte mode;

    public ResultCollector(ValueHolder pressCount, ResultSource source, byte mode) {
        this.pressCount = pressCount;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public Object emit(Object interaction, Continuation continuation) {
        if (interaction instanceof Boolean) {
            pressCount.element += (Boolean) interaction ? 1 : -1;
        }
        source.pressed = pressCount.element > 0;
        return Unit.INSTANCE;
    }
}
