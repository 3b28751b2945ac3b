// Stand-in for Compose foundation's BoxChildDataElement (BoxScope.align): the child's alignment.
package unnamed;

/**
 * Unlike Compose's BoxChildDataElement, it carries no matchParentSize flag.
 */
public class BoxChildDataElement implements UiModifier, UiModifier.ParentData {
    public final BoxAlign alignment;

    public BoxChildDataElement(BoxAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object parentData(Object inner) {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxChildDataElement && java.util.Objects.equals(((BoxChildDataElement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
