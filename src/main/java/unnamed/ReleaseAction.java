/*
 * An Action that calls release on its target each time it is invoked and returns Unit.INSTANCE,
 * whatever value the mode byte holds.
 */
package unnamed;

public final class ReleaseAction implements Action
{
    public final byte mode;
    public final Releasable target;

    public ReleaseAction(final Releasable target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.target.release();
                return Unit.INSTANCE;
            }
            case 0: {
                this.target.release();
                return Unit.INSTANCE;
            }
        }
    }
}
