// Stand-in for the target of SuspendInvoker body 1's suspend action (animated by Motion.animate).
package unnamed;

public interface MotionTarget {
    /** Runs the action; a suspending target returns COROUTINE_SUSPENDED and resumes continuation later. */
    Object animate(Continuation continuation);
}
