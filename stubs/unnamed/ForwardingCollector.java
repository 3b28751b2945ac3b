// Stand-in for the collector of a kotlinx.coroutines.flow operator (mode 1: distinctUntilChangedBy): passes a value on when its key differs from the last one.
package unnamed;

public final class ForwardingCollector implements ValueCollector {
    public final ValueRef last;
    public final ValueCollector downstream;
    public final Func1 keySelector;
    public final byte mode;

    public ForwardingCollector(ValueRef last, ValueCollector downstream, Func1 keySelector, byte mode) {
        this.last = last;
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object key = keySelector == null ? value : keySelector.invoke(value);
        if (last.element != ValueRef.NONE && java.util.Objects.equals(last.element, key)) {
            return Unit.INSTANCE;
        }
        last.element = key;
        return downstream.emit(value, continuation);
    }
}
