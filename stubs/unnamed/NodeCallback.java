// Stand-in for a merged () -> Unit lambda of the scroll node (mode 18): reads the overscroll factory local when it
// changes; with no overscroll here the node keeps no sticky effect.
package unnamed;

public final class NodeCallback implements Action {
    public final AnimatedPanel panel;
    public final byte mode;

    public NodeCallback(AnimatedPanel panel, byte mode) {
        this.panel = panel;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        panel.cachedKey = (LocalConfig) ComposeHelpers.readCompositionLocal(panel, Locals.CONFIG);
        return Unit.INSTANCE;
    }
}
