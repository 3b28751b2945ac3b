// Stand-in for Compose animation's transition-bound animation of a segment (host, target, config).
package unnamed;

public final class TransitionBinding {
    public final TransitionHost host;
    public final Object target;
    public final TransitionConfig config;
    public final byte tag;

    public TransitionBinding(TransitionHost host, Object target, TransitionConfig config, byte tag) {
        this.host = host;
        this.target = target;
        this.config = config;
        this.tag = tag;
    }
}
