// Stand-in for a cancellable handle (kotlinx/AndroidX Cancellable): cancel() stops what it stands for.
package unnamed;

public interface Cancelable {
    void cancel();
}
