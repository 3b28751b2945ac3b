// Stand-in for Compose foundation's BoxChildDataElement (obfuscated name; BoxScope.align): the child's alignment.
package unnamed;

public class wb implements UiModifier, UiModifier.ParentData {
    public final BoxAlign alignment;

    public wb(BoxAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object parentData(Object inner) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof wb && java.util.Objects.equals(((wb) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
