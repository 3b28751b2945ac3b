/*
 * Adapts a two-argument callback to work on the NodeState of the LayoutNode passed as the first
 * argument, with mode choosing the branch. The shared NodeStateHolder carries state between calls:
 * mode 0 stores a node's state in it, and modes 1 and 2 read that stored state through
 * requireState.
 */
package unnamed;

/**
 * One callback class serving three node actions, selected by mode. Every action returns
 * Unit.
 */
public final class ActionAdapter implements Function2 {
    public final byte mode;
    public final NodeStateHolder target;

    public ActionAdapter(NodeStateHolder target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        NodeStateHolder target = this.target;
        LayoutNode node = (LayoutNode) p0;
        switch (mode) {
            case 0: {
                // The node's NodeState is created only once, so later mode-0 calls on the same
                // node reuse and reset that same state.
                NodeState state = node.nodeState;
                if (state == null) {
                    state = new NodeState(node);
                    node.nodeState = state;
                }
                target.state = state;
                target.requireState().reset();
                target.requireState();
                return unit;
            }
            case 1: {
                ParentContext handler = (ParentContext) p1;
                target.requireState().content = handler;
                return unit;
            }
            // Any mode other than 0 or 1 lands here and queues an update carrying the held state,
            // the callback and the state's current key.
            default: {
                Function2 callback = (Function2) p1;
                NodeState state = target.requireState();
                String key = state.key;
                node.enqueue(new NodeUpdate(state, callback, key));
                return unit;
            }
        }
    }
}
