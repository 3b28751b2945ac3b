// Stand-in for Compose ui's DepthSortedSet: layout nodes ordered by depth (then by identity).
package unnamed;

import java.util.TreeSet;

public class SemanticsChannel {
    public final boolean extraAssertions;
    public final TreeSet<LayoutNode> nodes = new TreeSet<>(ObjectComparator.DEPTH_ORDER);

    public SemanticsChannel(boolean extraAssertions) {
        this.extraAssertions = extraAssertions;
    }

    public boolean add(LayoutNode node) {
        return nodes.add(node);
    }

    public boolean remove(LayoutNode node) {
        return nodes.remove(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }
}
