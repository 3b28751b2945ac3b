// Stand-in for the Compose runtime's Anchor: a stable mark on one group of the table.
package unnamed;

public final class GroupAnchor {
    public final int location;
    final Object group;

    GroupAnchor(int location, Object group) {
        this.location = location;
        this.group = group;
    }

    @Override
    public String toString() {
        return "Anchor(" + location + ")";
    }
}
