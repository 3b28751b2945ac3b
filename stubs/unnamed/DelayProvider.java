// Stand-in for kotlinx.coroutines.Delay: resumes a suspended call after a time.
package unnamed;

public interface DelayProvider {
    void scheduleResume(long millis, SuspendedCall call);
}
