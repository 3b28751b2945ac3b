// Stand-in for androidx.lifecycle's LifecycleOwner as the composition host reads it (getLifecycle).
package unnamed;

public interface Owner extends LifecycleHost {
    default LifecycleHolder getLifecycle() {
        return lifecycle();
    }
}
