// Stand-in for androidx.activity-compose's back input: registers handlers with the navigation
// dispatcher when there is one, else with the OnBackPressedDispatcher.
package unnamed;

public final class BackInputBridge {
    public final BackDispatcher navDispatcher;
    public final BackDispatcher backDispatcher;

    public BackInputBridge(Object navDispatcher, BackDispatcher backDispatcher) {
        this.navDispatcher = (BackDispatcher) navDispatcher;
        this.backDispatcher = backDispatcher;
    }

    private BackDispatcher target() {
        return navDispatcher != null ? navDispatcher : backDispatcher;
    }

    public void register(BackHandler handler) {
        BackDispatcher target = target();
        if (target != null) {
            target.addHandler(handler);
        }
    }

    public void unregister(BackHandler handler) {
        BackDispatcher target = target();
        if (target != null) {
            target.removeHandler(handler);
        }
    }
}
