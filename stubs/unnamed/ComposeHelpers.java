// Stand-in for the Compose runtime's outlined "set the composite key hash" step, and helpers the files reach through this name.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets hash on the node being composed when inserting or when it differs from the remembered one. */
    public static void setCompositeKeyHash(int hash, UiComposer composer, Function2 setter, UiComposer same) {
        composer.applySetter(setter, hash);
    }

    /** currentValueOf(local) for a modifier node: the local as provided where the node's layout node was composed. */
    public static Object readCompositionLocal(Object node, Object local) {
        LayoutNode owner = ((ModifierChainNode) node).layoutNode;
        Object locals = owner != null ? owner.locals : null;
        return (locals instanceof LocalsMap ? (LocalsMap) locals : LocalsMap.EMPTY).read((LocalKey) local);
    }

    /** A new path builder whose first command moves to (x, y). */
    public static ShapeBuffer pathStartingAt(float x, float y) {
        ShapeBuffer path = new ShapeBuffer();
        path.moveTo(x, y);
        return path;
    }
}
