// Stand-in for Compose ui's Modifier.Node: one node of a layout node's modifier chain, attached while its
// layout node is in the tree; it has a coroutine scope for that time.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class ModifierChainNode implements NodeDelegate {
    public int kinds;
    public int aggregateKinds;
    public ModifierChainNode child;
    public ModifierChainNode parent;
    /** The node itself (DelegatableNode.node). */
    public final ModifierChainNode self = this;
    public final ModifierChainNode node = this;
    public boolean attached;
    public boolean isAttached;
    public LayoutNode layoutNode;
    public Coordinator coordinator;
    private CoroutineScope scope;
    private CoroutineContext context;

    /** The scope of the coroutines this node starts, cancelled on detach. */
    public CoroutineScope v0() {
        if (scope == null) {
            CoroutineContext ctx = new JobSupport(null).plus(new Repeater(new Handler(Looper.getMainLooper()))).plus(new FrameClock());
            context = ctx;
            scope = () -> ctx;
        }
        return scope;
    }

    public void attach(LayoutNode owner) {
        layoutNode = owner;
        if (!attached) {
            attached = true;
            isAttached = true;
            onAttach();
        }
    }

    public void detach() {
        if (attached) {
            onDetach();
            A0();
            attached = false;
            isAttached = false;
            if (context != null) {
                ((JobSupport) context.get(JobSupport.KEY)).cancel(null);
            }
            scope = null;
            context = null;
        }
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** onDetach as the files name it. */
    public void A0() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** Asks the owner to measure, place and draw again. */
    public void invalidate() {
        if (layoutNode != null) {
            layoutNode.requestLayout();
        }
    }
}
