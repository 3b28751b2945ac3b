/*
 * Wraps a depth counter held by a NestingScope (kind 0) or by a NestingCounter (any other kind),
 * so callers can step it up or down without knowing which type they hold.
 */
package unnamed;

public final class CounterHandle {
    public final byte kind;
    public final Object target;

    public CounterHandle(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast follows kind, so a target of the other type throws ClassCastException.
     */
    public final void decrement() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((NestingScope)target).depth--;
                return;
            default:
                ((NestingCounter)target).depth--;
                return;

        }
    }

    public final void increment() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((NestingScope)target).depth++;
                return;
            default:
                ((NestingCounter)target).depth++;
                return;

        }
    }
}
