// Stand-in for Compose ui's SemanticsPropertyKey: a named key of a semantics property.
package unnamed;

public class SemanticsKey {
    public final String name;
    // Keys such as text, content description or actions make a node worth reporting on its own.
    public final boolean importantForAccessibility;

    public SemanticsKey(String name, boolean importantForAccessibility) {
        this.name = name;
        this.importantForAccessibility = importantForAccessibility;
    }

    public SemanticsKey(String name) {
        this(name, false);
    }

    /** How a child's value combines into a merging parent: the parent's value wins when it has one. */
    public Object merge(Object parentValue, Object childValue) {
        return parentValue == null ? childValue : parentValue;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
