// Stand-in for Compose ui's LayoutNode.LayoutState: here every node is Idle between layout passes.
package unnamed;

public enum LayoutState {
    Measuring,
    LayingOut,
    Idle
}
