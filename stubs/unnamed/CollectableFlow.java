// Stand-in for kotlinx.coroutines.flow.Flow: collect delivers the flow's values to a collector (a ValueCollector).
package unnamed;

public interface CollectableFlow {
    Object collect(Object collector, Continuation continuation);
}
