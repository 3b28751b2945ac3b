// Stand-in for Compose ui's SuspendPointerInputElement (Modifier.pointerInput(key1, key2) { handler }):
// makes a PointerInputNode, restarting its handler when a key or the handler changes.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement implements UiModifier, UiModifier.NodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public ModifierChainNode create() {
        return new PointerInputNode(key1, key2, handler);
    }

    @Override
    public boolean accepts(ModifierChainNode node) {
        return node instanceof PointerInputNode;
    }

    @Override
    public void update(ModifierChainNode node) {
        PointerInputNode n = (PointerInputNode) node;
        boolean changed = !java.util.Objects.equals(n.pointerKeyOne, key1) || !java.util.Objects.equals(n.pointerKeyTwo, key2)
                || n.eventHandler != handler;
        n.pointerKeyOne = key1;
        n.pointerKeyTwo = key2;
        n.eventHandler = handler;
        if (changed) {
            n.cancelPointerInput();
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerInputElement && java.util.Objects.equals(((PointerInputElement) o).key1, key1)
                && java.util.Objects.equals(((PointerInputElement) o).key2, key2) && ((PointerInputElement) o).handler == handler;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key1, key2);
    }
}
