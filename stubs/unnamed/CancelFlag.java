// Stand-in for the atomic flag of a once-only cancel wrapper (an AtomicInteger).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CancelFlag extends AtomicInteger {
    public CancelFlag(int initial) {
        super(initial);
    }
}
