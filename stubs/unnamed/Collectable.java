// Stand-in for a kotlinx.coroutines.flow operator flow (AbstractFlow): awaitCollect runs the operator for a downstream collector.
package unnamed;

public interface Collectable {
    Object awaitCollect(ValueCollector collector, Continuation continuation);
}
