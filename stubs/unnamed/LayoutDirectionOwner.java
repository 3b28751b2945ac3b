// Stand-in for a Compose ui interface WindowBounds implements: the layout direction.
package unnamed;

public interface LayoutDirectionOwner {
    LayoutDirection getLayoutDirection();
}
