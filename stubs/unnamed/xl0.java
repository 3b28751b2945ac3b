// Stand-in for Compose ui's PointerEvent (obfuscated name): a, the list of changes (bm0).
package unnamed;

import java.util.List;

public class xl0 {
    public final List a;
    public final Object internal;

    public xl0(List changes, Object internalEvent) {
        this.a = changes;
        this.internal = internalEvent;
    }

    public List getChanges() {
        return a;
    }
}
