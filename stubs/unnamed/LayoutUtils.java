// Stand-in for Compose ui's layout-coordinates helpers (Rect(Offset, Size), findRootCoordinates).
package unnamed;

public final class LayoutUtils {
    public static BoundsRect rectOf(long offset, long size) {
        float x = GeometryUtils.x(offset), y = GeometryUtils.y(offset);
        return new BoundsRect(x, y, x + GeometryUtils.x(size), y + GeometryUtils.y(size));
    }

    public static Coordinator findRoot(Coordinator coordinator) {
        LayoutNode node = coordinator.node;
        while (node.parent() != null) {
            node = node.parent();
        }
        return node.outer();
    }

    /** The bounds, in the host view, of the layer a modifier node acts at (touch bounds in root). */
    public static BoundsRect boundsInRoot(Object modifierNode) {
        Coordinator c = NodeUtils.requireCoordinator(modifierNode, 0);
        long p = c.positionInRoot();
        float x = (int) (p >> 32), y = (int) p;
        return new BoundsRect(x, y, x + c.width, y + c.height);
    }
}
