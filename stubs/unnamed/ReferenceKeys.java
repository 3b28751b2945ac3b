// Stand-in for the Compose runtime's "reference" object key: the key of the group (206) that remembers a composition context.
package unnamed;

public final class ReferenceKeys {
    public static final GroupKey CONTEXT_KEY = new GroupKey("reference");

    private ReferenceKeys() {
    }
}
