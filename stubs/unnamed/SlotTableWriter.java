// Stand-in for the Compose runtime's SlotWriter, as read for a composition stack trace: a flat snapshot of the group table.
package unnamed;

public final class SlotTableWriter extends SlotTableReader {
    public boolean closed;
    /** The group being written, or -1 (then the parent is looked up in the table). */
    public int parent = -1;
    public int currentIndex = -1;
    public int currentSlotEnd;
    public IntMap slotOffsets;
    public final int[] entries;

    public SlotTableWriter(UiComposer.Group root) {
        super(root);
        entries = groups;
        for (UiComposer.Group g : order) {
            currentSlotEnd += g.slots.size();
        }
    }

    public int parentAnchor(int[] groups, int group) {
        return groups[group * 5 + 2];
    }

    public Integer valueAt(int[] groups, int group) {
        return parentAnchor(groups, group);
    }

    public int dataIndex(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    public int groupAddress(int group) {
        return group;
    }

    public Object groupObjectKey(int group) {
        return objectKeyOf(groups, group);
    }
}
