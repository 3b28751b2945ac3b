// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame: a continuation that knows the frame that called it.
package unnamed;

public interface FrameContinuation {
    FrameContinuation callerFrame();
}
