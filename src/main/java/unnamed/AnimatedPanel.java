/*
 * Hosts a swappable layout node and one InnerPanelNode as delegates, and keeps both in step with
 * the composition config, the layout direction and the inputs passed to update. The layout in use
 * is stickyLayout while sticky is set and baseLayout otherwise. Whenever that choice may change,
 * boundNode is undelegated and cleared, and bindNode runs again. The inner node is built once in
 * onAttach and later only receives update calls.
 */
package unnamed;

public final class AnimatedPanel extends DelegateHost implements LocalsNode, LayoutObserverNode
{
    public boolean fillAvailable;
    public NodeHolder baseLayout;
    public PanelState measurePolicy;
    public Axis orientation;
    public boolean rtl;
    public LocalConfig cachedKey;
    public NodeHolder stickyLayout;
    public NodeDelegate boundNode;
    public boolean sticky;
    public InteractionTracker scale;
    public InnerPanelNode animNode;

    @Override
    public final void onLocalsChanged() {
        // A config equal to the cached one changes nothing, while a different one discards
        // stickyLayout, rebinds and refreshes the inner node.
        final LocalConfig cachedKey = (LocalConfig)ComposeHelpers.readCompositionLocal(this, Locals.CONFIG);
        if (!Checks.areEqual(cachedKey, this.cachedKey)) {
            this.cachedKey = cachedKey;
            this.stickyLayout = null;
            final NodeDelegate boundNode = this.boundNode;
            if (boundNode != null) {
                this.undelegate(boundNode);
            }
            this.boundNode = null;
            this.bindNode();
            final InnerPanelNode animNode = this.animNode;
            if (animNode != null) {
                final PanelState measurePolicy = this.measurePolicy;
                final Axis orientation = this.orientation;
                NodeHolder layout;
                if (this.sticky) {
                    layout = this.stickyLayout;
                }
                else {
                    layout = this.baseLayout;
                }
                animNode.update(layout, this.scale, orientation, measurePolicy, this.fillAvailable, this.rtl);
            }
        }
    }

    /**
     * Yields false only when the node is attached, its layout node reports Rtl and the orientation
     * is not Vertical. Rtl with Horizontal gives false, Rtl with Vertical gives true, and a
     * detached node counts as Ltr and gives true.
     */
    public final boolean resolveDirection() {
        LayoutDir direction;
        if (this.attached) {
            direction = NodeUtils.layoutNodeOf(this).layoutDirection;
        }
        else {
            direction = LayoutDir.Ltr;
        }
        final Axis orientation = this.orientation;
        return direction != LayoutDir.Rtl || orientation == Axis.Vertical;
    }

    @Override
    public final void onLayoutChanged() {
        final boolean rtl = this.resolveDirection();
        // Only a flip of the computed value triggers work. update then gets the node's own values,
        // so sticky and baseLayout stay as they are and only the inner node is refreshed.
        if (this.rtl != rtl) {
            this.rtl = rtl;
            final PanelState measurePolicy = this.measurePolicy;
            final Axis orientation = this.orientation;
            final boolean sticky = this.sticky;
            NodeHolder layout;
            if (sticky) {
                layout = this.stickyLayout;
            }
            else {
                layout = this.baseLayout;
            }
            this.update(layout, this.scale, orientation, measurePolicy, sticky, this.fillAvailable);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onDetach() {
        // boundNode is undelegated but kept in the field, so the next bindNode call re-delegates
        // the same node once it is no longer attached.
        final NodeDelegate boundNode = this.boundNode;
        if (boundNode != null) {
            this.undelegate(boundNode);
        }
    }

    @Override
    public final void onAttach() {
        this.rtl = this.resolveDirection();
        this.bindNode();
        // The inner node is created and delegated only on the first attach, and later attaches
        // keep the existing one.
        if (this.animNode == null) {
            final PanelState measurePolicy = this.measurePolicy;
            NodeHolder layout;
            if (this.sticky) {
                layout = this.stickyLayout;
            }
            else {
                layout = this.baseLayout;
            }
            final Axis orientation = this.orientation;
            final boolean fillAvailable = this.fillAvailable;
            final boolean rtl = this.rtl;
            final InteractionTracker scale = this.scale;
            final InnerPanelNode node = new InnerPanelNode(layout, scale, orientation, measurePolicy, fillAvailable, rtl);
            this.delegate(node);
            this.animNode = node;
        }
    }

    /**
     * Stores the inputs, rebinds when the chosen layout may differ, recomputes rtl and forwards
     * everything to the inner node. Example: if sticky stays true and a new base layout arrives,
     * baseLayout is replaced without rebinding; if sticky flips from false to true, the old node
     * is undelegated and the sticky layout is bound.
     */
    public final void update(final NodeHolder layout, final InteractionTracker scale, final Axis orientation, final PanelState measurePolicy, final boolean sticky, final boolean fillAvailable) {
        this.measurePolicy = measurePolicy;
        this.orientation = orientation;
        int stickyChanged;
        if (this.sticky != sticky) {
            this.sticky = sticky;
            stickyChanged = 1;
        }
        else {
            stickyChanged = 0;
        }
        int layoutChanged = 1;
        if (!Checks.areEqual(this.baseLayout, layout)) {
            this.baseLayout = layout;
        }
        else {
            layoutChanged = 0;
        }
        // a new base layout only matters while the sticky layout is not in use
        if (stickyChanged != 0 || layoutChanged != 0 && !sticky) {
            final NodeDelegate boundNode = this.boundNode;
            if (boundNode != null) {
                this.undelegate(boundNode);
            }
            this.boundNode = null;
            this.bindNode();
        }
        this.fillAvailable = fillAvailable;
        this.scale = scale;
        final boolean rtl = this.rtl = this.resolveDirection();
        final InnerPanelNode animNode = this.animNode;
        if (animNode != null) {
            NodeHolder current;
            if (this.sticky) {
                current = this.stickyLayout;
            }
            else {
                current = this.baseLayout;
            }
            animNode.update(current, scale, orientation, measurePolicy, fillAvailable, rtl);
        }
    }

    /**
     * With nothing bound, it delegates and records the chosen layout's node only when the layout
     * is non-null and its node is not attached; otherwise boundNode stays null.
     */
    public final void bindNode() {
        final NodeDelegate boundNode = this.boundNode;
        if (boundNode == null) {
            if (this.sticky) {
                // While sticky, a read observer is registered before stickyLayout is read below.
                FlowUtils.observeReads(this, new NodeCallback(this, (byte)18));
            }
            NodeHolder layout;
            if (this.sticky) {
                layout = this.stickyLayout;
            }
            else {
                layout = this.baseLayout;
            }
            if (layout != null) {
                final ModifierNode node = layout.node;
                if (!node.self.attached) {
                    this.delegate(node);
                    this.boundNode = node;
                    return;
                }
            }
        }
        else if (!((ModifierNode)boundNode).self.attached) {
            // Re-delegates the kept node after a detach without changing boundNode.
            this.delegate(boundNode);
        }
    }
}
