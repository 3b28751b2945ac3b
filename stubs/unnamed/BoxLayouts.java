// Stand-in for Compose foundation's Box helpers under another name (see Boxes).
package unnamed;

public final class BoxLayouts {
    public static LayoutPolicy policyFor(Object alignment) {
        return Boxes.boxPolicy(alignment);
    }

    public static void emptyBox(UiModifier modifier, UiComposer composer, int changed) {
        Boxes.box(modifier, composer, changed);
    }
}
