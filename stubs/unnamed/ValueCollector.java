// Stand-in for kotlinx.coroutines.flow.FlowCollector: receives each value of a flow (emit may suspend).
package unnamed;

public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
