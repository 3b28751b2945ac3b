// Stand-in for Compose foundation's scrolling node inside a scrollable container: it keeps the scroll settings
// (state, orientation, interaction source, direction) the container hands it.
package unnamed;

public final class InnerPanelNode extends ModifierChainNode {
    public NodeHolder layout;
    public InteractionTracker interactions;
    public Axis orientation;
    public PanelState state;
    public boolean fillAvailable;
    public boolean reverse;

    public InnerPanelNode(NodeHolder layout, InteractionTracker interactions, Axis orientation, PanelState state,
            boolean fillAvailable, boolean reverse) {
        update(layout, interactions, orientation, state, fillAvailable, reverse);
    }

    public void update(NodeHolder layout, InteractionTracker interactions, Axis orientation, PanelState state,
            boolean fillAvailable, boolean reverse) {
        this.layout = layout;
        this.interactions = interactions;
        this.orientation = orientation;
        this.state = state;
        this.fillAvailable = fillAvailable;
        this.reverse = reverse;
    }
}
