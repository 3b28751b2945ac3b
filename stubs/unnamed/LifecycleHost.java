// Stand-in for androidx.lifecycle's LifecycleOwner / SavedStateRegistryOwner: something with a lifecycle.
package unnamed;

public interface LifecycleHost {
    LifecycleHolder lifecycle();
}
