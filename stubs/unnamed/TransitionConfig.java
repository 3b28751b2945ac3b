// Stand-in for Compose animation's ContentTransform: how the new content enters and the old one exits.
package unnamed;

public final class TransitionConfig {
    public final EnterAnim enter;
    public final EnterAnim exit;

    public TransitionConfig(EnterAnim enter, EnterAnim exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
