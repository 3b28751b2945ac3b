// Stand-in for Compose ui's PointerEvent: a, the list of changes (PointerInputChange).
package unnamed;

import java.util.List;

public class PointerEvent {
    public final List a;
    public final Object internal;

    public PointerEvent(List changes, Object internalEvent) {
        this.a = changes;
        this.internal = internalEvent;
    }

    public List getChanges() {
        return a;
    }
}
