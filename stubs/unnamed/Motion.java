// Stand-in for the suspend helper SuspendInvoker body 1 awaits: runs the target's action.
package unnamed;

public final class Motion {
    public static Object animate(MotionTarget target, Object spec, Continuation continuation) {
        return target.animate(continuation);
    }
}
