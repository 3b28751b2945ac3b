// Stand-in for the Compose runtime's snapshot MutableState: a read records the reading restart scope, a write recomposes it on the next frame.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class StateValue implements ReadableState {
    private Object value;
    private final WindowBounds policy;
    private final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

    public StateValue(Object value) {
        this(value, WindowBounds.STRUCTURAL_EQUAL);
    }

    /** policy is one of WindowBounds.STRUCTURAL_EQUAL, REFERENTIAL_EQUAL, NEVER_EQUAL. */
    public StateValue(Object value, WindowBounds policy) {
        this.value = value;
        this.policy = policy;
    }

    /** Records the restart scope composing now, if any, as a reader. */
    protected final void recordRead() {
        UiComposer composer = UiComposer.current;
        if (composer != null) {
            RestartScope scope = composer.currentScope();
            if (scope != null) {
                readers.add(scope);
            }
        }
    }

    @Override
    public Object getValue() {
        recordRead();
        return value;
    }

    public void setValue(Object newValue) {
        if (!policy.policyEquals(value, newValue)) {
            value = newValue;
            invalidateReaders();
            Pool.stateWritten();
        }
    }

    /** Invalidates every scope that read this state; they read it again when they recompose. */
    public final void invalidateReaders() {
        ArrayList<RestartScope> scopes = new ArrayList<>(readers);
        readers.clear();
        for (RestartScope scope : scopes) {
            scope.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
