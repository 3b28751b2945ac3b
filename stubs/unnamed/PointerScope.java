// Stand-in for Compose ui's AwaitPointerEventScope: awaits the next pointer event (PointerEvent) of a pass.
package unnamed;

public interface PointerScope {
    /** Suspends until the next event of the pass reaches the node; the result is an PointerEvent. */
    Object awaitPointerEvent(PointerPass pass, Continuation continuation);

    /** The size of the node, packed as IntSize. */
    long getSize();

    Density getDensity();
}
