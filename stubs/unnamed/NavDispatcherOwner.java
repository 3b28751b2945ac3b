// Stand-in for androidx.navigationevent's NavigationEventDispatcherOwner: owns a back dispatcher.
package unnamed;

public interface NavDispatcherOwner {
    BackDispatcher dispatcher();
}
