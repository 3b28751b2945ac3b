// Stand-in for the onDispose results of the files' disposable effects (kind picks what dispose undoes).
package unnamed;

public final class TaggedDisposable extends Done {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedDisposable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Undoes what the effect did: kind 2 unregisters the loadable (TaggedLambda 11), kind 3 takes the child controller out (20). */
    @Override
    public void dispose() {
        if (kind == 2) {
            Loader loader = (Loader) first;
            loader.registry.loadables.remove(second);
            loader.active.setValue(Boolean.FALSE);
        } else if (kind == 3) {
            ((Controller) first).children.remove(second);
        }
    }
}
