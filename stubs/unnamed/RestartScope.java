// Stand-in for the Compose runtime's RecomposeScopeImpl: a restart group whose block recomposes that part of the composition.
package unnamed;

public final class RestartScope {
    /** The restart lambda (a Function2 called with the composer and changed flags); UiHelpers names it updateBlock. */
    public Object block;
    public Object updateBlock;
    public ScopeOwner owner;
    UiComposer.Group group;
    boolean invalid;

    /** Schedules this scope to recompose on the next frame. */
    public void invalidate() {
        if (owner != null) {
            owner.invalidate(this, null);
        }
    }
}
