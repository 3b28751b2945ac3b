// Stand-in for WrappedComposition's content lambda: composes the content for its owner view.
package unnamed;

public final class TaggedContent implements Function2 {
    public final Observation observation;
    public final AttachedView attached;
    public final ComposableBlock content;
    public final byte mode;

    public TaggedContent(Observation observation, AttachedView attached, ComposableBlock content, byte mode) {
        this.observation = observation;
        this.attached = attached;
        this.content = content;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Composes content directly, whereas WrappedComposition first provides the owner view's
        // composition locals.
        return content.invoke(composer, changed);
    }
}
