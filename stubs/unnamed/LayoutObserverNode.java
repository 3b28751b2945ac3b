// Stand-in for Compose ui's LayoutAwareModifierNode layout-direction callback.
package unnamed;

public interface LayoutObserverNode {
    void onLayoutChanged();
}
