// Stand-in for Compose ui's NodeChain: a layout node's modifier nodes (head first) and outermost coordinator.
package unnamed;

public final class NodeChain {
    public ModifierChainNode head;
    public InnerCoordinator outer;
    public InnerCoordinator inner;
}
