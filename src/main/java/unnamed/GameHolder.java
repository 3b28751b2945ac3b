package unnamed;

/**
 * Holds a game's background work: source is a suspend block (called as (scope, continuation))
 * that SuspendInvoker body 7 runs in a child scope, so the body ends when all it started ends.
 */
public final class GameHolder
{
    public final Function2 source;

    public GameHolder(final Function2 source) {
        this.source = source;
    }
}
