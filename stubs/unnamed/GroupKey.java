// Stand-in for the Compose runtime's OpaqueKey: an object key of a group, compared by identity.
package unnamed;

public final class GroupKey {
    public final String name;

    public GroupKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OpaqueKey(key=" + name + ")";
    }
}
