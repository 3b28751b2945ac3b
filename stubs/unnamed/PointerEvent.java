// Stand-in for Compose ui's PointerEvent: changes, the list of PointerInputChange.
package unnamed;

import java.util.List;

public class PointerEvent {
    public final List changes;
    public final Object internal;

    public PointerEvent(List changes, Object internalEvent) {
        this.changes = changes;
        this.internal = internalEvent;
    }

    public List getChanges() {
        return changes;
    }
}
