// Stand-in for the Compose runtime's SlotReader over the group table: live (indexes are group ids, at the composer's cursor) or a flat pre-order snapshot.
package unnamed;

import java.util.ArrayList;

public class SlotTableReader {
    /** Per group 5 ints: key, flags (0x20000000 object key, 0x10000000 node, 0x04000000 holds a context mark), parent, size, data index. */
    public int[] groups = new int[0];
    /** The next child group at the cursor (live reader), or -1. */
    public int currentGroup = -1;
    /** The table this reader reads; source information is asked of it. */
    public final SlotTableReader table = this;
    final UiComposer composer;
    final ArrayList<UiComposer.Group> order = new ArrayList<>();

    SlotTableReader(UiComposer composer) {
        this.composer = composer;
    }

    /** A flat snapshot of the tree under root, in pre-order. */
    public SlotTableReader(UiComposer.Group root) {
        this.composer = null;
        ArrayList<Integer> parents = new ArrayList<>();
        flatten(root, -1, parents);
        int n = order.size();
        groups = new int[n * 5];
        int data = 0;
        for (int i = 0; i < n; i++) {
            UiComposer.Group g = order.get(i);
            groups[i * 5] = g.key;
            groups[i * 5 + 1] = (g.objectKey != null ? 0x20000000 : 0) | (g.isNode ? 0x10000000 : 0);
            groups[i * 5 + 2] = parents.get(i);
            groups[i * 5 + 3] = size(g);
            groups[i * 5 + 4] = data;
            data += g.slots.size();
        }
        for (int i = n - 1; i >= 0; i--) {
            int parent = groups[i * 5 + 2];
            boolean mark = isContextGroup(order.get(i)) || (groups[i * 5 + 1] & 0x04000000) != 0;
            if (mark && parent >= 0) {
                groups[parent * 5 + 1] |= 0x04000000;
            }
        }
    }

    private void flatten(UiComposer.Group g, int parent, ArrayList<Integer> parents) {
        int index = order.size();
        order.add(g);
        parents.add(parent);
        for (UiComposer.Group child : g.children) {
            flatten(child, index, parents);
        }
    }

    private static int size(UiComposer.Group g) {
        int n = 1;
        for (UiComposer.Group child : g.children) {
            n += size(child);
        }
        return n;
    }

    private static boolean isContextGroup(UiComposer.Group g) {
        return g.key == 206 && g.objectKey == ReferenceKeys.CONTEXT_KEY;
    }

    UiComposer.Group at(int group) {
        return composer != null ? composer.groupById(group) : order.get(group);
    }

    /** The snapshot index of g, or -1. */
    public int indexOf(Object g) {
        return order.indexOf(g);
    }

    public int size() {
        return composer != null ? 0 : order.size();
    }

    public int parentOf(int group) {
        if (composer == null) {
            return groups[group * 5 + 2];
        }
        UiComposer.Group parent = at(group).parent;
        return parent != null ? parent.id : -1;
    }

    public GroupAnchor anchorAt(int group) {
        return new GroupAnchor(group, at(group));
    }

    public int groupKey(int group) {
        return at(group).key;
    }

    public boolean hasObjectKey(int group) {
        return at(group).objectKey != null;
    }

    public boolean hasDataKey(int group) {
        return hasObjectKey(group);
    }

    public Object objectKeyOf(int[] groups, int group) {
        return at(group).objectKey;
    }

    public Object groupAux(int[] groups, int group) {
        return at(group).aux;
    }

    /** Slot index of group, or null past its end. */
    public Object slotAt(int group, int index) {
        ArrayList<Object> slots = at(group).slots;
        return index < slots.size() ? slots.get(index) : null;
    }

    public Object groupGet(int group, int index) {
        return slotAt(group, index);
    }

    /** True when the group's subtree holds a remembered composition context (group 206). */
    public boolean containsMark(int group) {
        if (composer == null) {
            return (groups[group * 5 + 1] & 0x04000000) != 0;
        }
        return false;
    }

    /** Source information recorded for the group: this runtime records none. */
    public Object sourceInfo(int group) {
        return null;
    }

    /** Live reader: passes over the child group at the cursor, keeping it; returns its top-level node count. */
    public int skipGroup() {
        return composer.skipChild();
    }
}
