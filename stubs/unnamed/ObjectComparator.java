// Stand-in for Compose ui's DepthSortedSet comparator: layout nodes by depth, ties by identity.
package unnamed;

import java.util.Comparator;

public final class ObjectComparator implements Comparator<Object> {
    public static final ObjectComparator DEPTH_ORDER = new ObjectComparator();

    @Override
    public int compare(Object a, Object b) {
        int d = Integer.compare(((LayoutNode) a).depth(), ((LayoutNode) b).depth());
        return d != 0 ? d : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
