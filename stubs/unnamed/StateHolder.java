// Stand-in for two merged shapes under one name: the recomposer's state flow (MutableStateFlow: compare-and-set
// update, TaggedLambda) and a node holding an interaction source (state.flow, SuspendInvoker.kt mode 0).
package unnamed;

public final class StateHolder {
    public Object value;
    /** The interaction source whose interactions flow is collected. */
    public InteractionTracker state = new InteractionTracker();

    public StateHolder(Object value) {
        this.value = value;
    }

    /** Sets newValue when the current value is expected (or expected is null). */
    public synchronized boolean update(Object expected, Object newValue) {
        if (expected != null && value != expected) {
            return false;
        }
        value = newValue;
        return true;
    }
}
