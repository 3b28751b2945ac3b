// Stand-in for a merged CancellationException subclass; mode 2 is Compose's PointerInputResetException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class PointerInputResetException extends CancellationException {
    public final byte mode;

    public PointerInputResetException(String message, byte mode) {
        super(message);
        this.mode = mode;
    }
}
