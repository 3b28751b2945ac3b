// Stand-in for the Compose runtime's CompositionContextHolder: the remembered reference to a child composition context.
package unnamed;

public final class ContextReference implements RememberedValue {
    public final ParentContext context;

    public ContextReference(ParentContext context) {
        this.context = context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        context.dispose();
    }

    @Override
    public void onAbandoned() {
        context.dispose();
    }
}
