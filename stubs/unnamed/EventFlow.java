// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow and Flow.collect: a hot flow whose collectors get each emitted value and never return.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventFlow implements CollectableFlow {
    private final List<ValueCollector> collectors = new ArrayList<>();

    /** Collects flow (a CollectableFlow or an operator Collectable) into collector. */
    public static Object collect(Object flow, Object collector, Continuation continuation) {
        if (flow instanceof Collectable) {
            return ((Collectable) flow).awaitCollect((ValueCollector) collector, continuation);
        }
        return ((CollectableFlow) flow).collect(collector, continuation);
    }

    /** Registers the collector until its job is cancelled; a shared flow's collect never returns. */
    @Override
    public Object collect(Object collector, Continuation continuation) {
        ValueCollector valueCollector = (ValueCollector) collector;
        SuspendedCall call = new SuspendedCall(1, ContinuationUtils.intercepted(continuation));
        call.initCancellability();
        synchronized (collectors) {
            collectors.add(valueCollector);
        }
        call.invokeOnCancellation(() -> {
            synchronized (collectors) {
                collectors.remove(valueCollector);
            }
        });
        return call.getResult();
    }

    /** Hands value to every collector, in the order they started collecting. */
    public void emit(Object value) {
        List<ValueCollector> current;
        synchronized (collectors) {
            current = new ArrayList<>(collectors);
        }
        for (ValueCollector collector : current) {
            collector.emit(value, null);
        }
    }
}
