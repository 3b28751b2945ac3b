// Stand-in for kotlinx.coroutines.DefaultExecutor: the delay source of a context without a dispatcher; here the main looper.
package unnamed;

public final class DefaultDelay implements DelayProvider {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public void scheduleResume(long millis, SuspendedCall call) {
        Repeater.main().scheduleResume(millis, call);
    }
}
