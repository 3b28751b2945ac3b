// Stand-in for Compose ui's ComposeUiNode.Constructor (LayoutNode's constructor as a factory): what the composer's createNode makes.
package unnamed;

public final class LayoutNodeFactory implements Action {
    public static final LayoutNodeFactory INSTANCE = new LayoutNodeFactory();

    private LayoutNodeFactory() {
    }

    /** A new layout node. */
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
