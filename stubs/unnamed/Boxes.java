// Stand-in for Compose foundation's Box helpers: the Box measure policy for an alignment, and an empty Box.
package unnamed;

public final class Boxes {
    public static BoxPolicy boxPolicy(Object alignment) {
        return new BoxPolicy((BoxAlign) alignment, false);
    }

    public static BoxPolicy measurePolicyFor(Object alignment) {
        return boxPolicy(alignment);
    }

    /** Box(modifier) with no content. */
    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        LayoutSupport.emitLeaf(composer, LayoutSupport.EMPTY_POLICY, modifier);
    }
}
