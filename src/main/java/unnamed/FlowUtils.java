package unnamed;

/**
 * Helpers for state and texts: a new snapshot state, reads observed for a modifier node, and the
 * app's Romanian texts with their arguments filled in.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    public static StateValue stateOf(Object value) {
        return new StateValue(value);
    }

    public static StateValue newMutableState(Object value) {
        return stateOf(value);
    }

    /**
     * Runs block for the node. The stand-in runtime has no per-node read observer, so the block
     * runs once, when the node binds.
     */
    public static void observeReads(Object node, Action block) {
        block.invoke();
    }

    public static String format(String text, Object... args) {
        return Messages.format(text, args);
    }

    public static String translate(String text, Object... args) {
        return Messages.format(text, args);
    }
}
