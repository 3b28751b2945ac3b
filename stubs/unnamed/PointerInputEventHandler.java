// Stand-in for Compose ui's PointerInputEventHandler: the suspend block of a pointerInput modifier,
// run with the node as its pointer input scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, unnamed.Continuation continuation);
}
