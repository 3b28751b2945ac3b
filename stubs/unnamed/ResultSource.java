// Stand-in for a node that follows the presses of its interaction source (SuspendInvoker body 9, e.g. a switch thumb): pressed is true while a press lasts.
package unnamed;

public final class ResultSource {
    public final InteractionTracker state;
    public boolean pressed;

    public ResultSource(InteractionTracker state) {
        this.state = state;
    }
}
