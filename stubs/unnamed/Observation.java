// Stand-in for Compose ui's WrappedComposition: a composition tied to its view's lifecycle; once the lifecycle is
// at least CREATED, the last content is set again (wrapped for the owner view); DESTROYED disposes it.
package unnamed;

public class Observation implements LifecycleHolder.StateObserver {
    public final Input input;
    public final AttachedView owner;
    public boolean disposed;
    public ComposableBlock content;
    public LifecycleHolder lifecycle;

    public Observation(AttachedView owner, Input input) {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleStage state) {
        if (state == LifecycleStage.DESTROYED) {
            disposed = true;
        } else if (!disposed && content != null && state.compareTo(LifecycleStage.CREATED) >= 0) {
            input.setContent(new ComposableBlock(-1723985096, true, new TaggedContent(this, owner, content, (byte) 5)));
        }
    }
}
