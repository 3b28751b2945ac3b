// Stand-in for Compose foundation's scrollable state handed to the scroll node.
package unnamed;

public final class PanelState {
}
