// Stand-in for androidx.core's CallbackWithHandler failure runnable: hands the reason to the callback.
package unnamed;

public final class FailureRunnable implements Runnable {
    private final ByteHolder callback;
    private final int reason;

    public FailureRunnable(ByteHolder callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
