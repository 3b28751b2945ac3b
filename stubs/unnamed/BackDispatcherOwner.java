// Stand-in for androidx.activity's OnBackPressedDispatcherOwner (MainActivity is one).
package unnamed;

public interface BackDispatcherOwner {
    BackDispatcher backDispatcher();
}
