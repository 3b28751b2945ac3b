// Stand-in for androidx.core's CallbackWithHandler success runnable: hands the typeface to the callback.
package unnamed;

import android.graphics.Typeface;

public final class CallbackRunnable implements Runnable {
    private final ByteHolder callback;
    private final Typeface typeface;
    private final byte kind;

    public CallbackRunnable(ByteHolder callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
