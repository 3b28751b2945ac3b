// Stand-in for Compose ui's LayoutNode: one node of the UI tree with a measure policy, a modifier chain
// (coordinators and modifier nodes) and children; the composer creates, inserts and removes them.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

public class LayoutNode extends TreeNode {
    /** The children in order (read by the composer; changed only through insertAt, removeAt, move). */
    public final List<LayoutNode> children = new ArrayList<>();
    private LayoutNode parent;
    public Object measurePolicy;
    public Modifier modifier = BaseModifier.INSTANCE;
    public Object locals;
    public int compositeKeyHash;
    public ComposeHostView owner;
    /** The density (Compose's LayoutNode.density). */
    public DensityImpl density = new DensityImpl(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final NodeChain nodes = chain;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public NodeState nodeState;
    public int positionCallbackCount;
    public boolean needsPositionDispatch;
    public boolean deactivated;
    boolean placed;
    /** A node that always ends the modifier chain (Compose's tail node). */
    private final ModifierChainNode sentinel = new ModifierChainNode() {
    };
    private List<Object> elements = new ArrayList<>();
    private final List<ModifierChainNode> modifierNodes = new ArrayList<>();

    /** Compose's LayoutNode.layoutDelegate: the measure/layout state. */
    public static final class LayoutDelegate {
        public LayoutState state = LayoutState.Idle;
    }

    /** A touch on this node, in the px of the coordinator that holds the handling element. */
    public static final class Touch {
        /** MotionEvent action: 0 down, 1 up, 2 move, 3 cancel. */
        public final int action;
        public final float x;
        public final float y;
        public final int width;
        public final int height;
        public final long downTime;
        public final long eventTime;
        /** Set when another handler (a drag) has used this gesture. */
        public final boolean consumed;

        public Touch(int action, float x, float y, int width, int height, long downTime, long eventTime, boolean consumed) {
            this.action = action;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.downTime = downTime;
            this.eventTime = eventTime;
            this.consumed = consumed;
        }

        public boolean inside() {
            return x >= 0 && y >= 0 && x < width && y < height;
        }
    }

    public LayoutNode() {
        sentinel.layoutNode = this;
        rebuildChain();
    }

    // ----- tree -----

    public LayoutNode parent() {
        return parent;
    }

    /** The children as Compose's MutableVector. */
    public ObjectList children() {
        ObjectList list = new ObjectList(new LayoutNode[Math.max(16, children.size())]);
        for (LayoutNode child : children) {
            list.add(child);
        }
        return list;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            child.parent.children.remove(child);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestLayout();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            child.detach();
            child.parent = null;
        }
        requestLayout();
    }

    public void move(int from, int to, int count) {
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int dest = to > from ? to - count : to;
        children.addAll(dest, moved);
        requestLayout();
    }

    public void attach(ComposeHostView host) {
        owner = host;
        density = host.getDensity();
        for (ModifierChainNode n : modifierNodes) {
            n.attach(this);
        }
        for (LayoutNode child : children) {
            child.attach(host);
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (ModifierChainNode n : modifierNodes) {
            n.detach();
        }
        owner = null;
        placed = false;
    }

    @Override
    public boolean isAttached() {
        return owner != null;
    }

    @Override
    public boolean isPlaced() {
        return placed;
    }

    public boolean isLayoutPending() {
        return false;
    }

    public boolean isMeasurePending() {
        return false;
    }

    public int depth() {
        int d = 0;
        for (LayoutNode p = parent; p != null; p = p.parent) {
            d++;
        }
        return d;
    }

    public void requestLayout() {
        if (owner != null) {
            owner.requestLayout();
            owner.invalidate();
        }
    }

    // ----- setters (fg kinds 5..8) -----

    public void setModifier(Object value) {
        modifier = value == null ? BaseModifier.INSTANCE : (Modifier) value;
        rebuildChain();
        requestLayout();
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
        requestLayout();
    }

    public void setLocals(Object value) {
        locals = value;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /** SubcomposeLayout's measure policy (setMeasurePolicy by another name). */
    public void enqueue(NodeUpdate update) {
        setMeasurePolicy(update);
    }

    // ----- modifier chain -----

    private void rebuildChain() {
        List<Object> flat = UiModifier.flatten(modifier);
        List<ModifierChainNode> oldNodes = new ArrayList<>(modifierNodes);
        List<Object> oldElements = elements;
        modifierNodes.clear();
        List<Object> resolved = new ArrayList<>();
        for (Object element : flat) {
            if (element instanceof UiModifier.NodeElement) {
                ModifierChainNode reused = null;
                for (int i = 0; i < oldNodes.size(); i++) {
                    ModifierChainNode n = oldNodes.get(i);
                    if (n != null && ((UiModifier.NodeElement) element).accepts(n)) {
                        reused = n;
                        oldNodes.set(i, null);
                        break;
                    }
                }
                if (reused == null) {
                    reused = ((UiModifier.NodeElement) element).create();
                } else {
                    ((UiModifier.NodeElement) element).update(reused);
                }
                modifierNodes.add(reused);
                resolved.add(reused);
            } else {
                resolved.add(element);
            }
        }
        for (ModifierChainNode n : oldNodes) {
            if (n != null) {
                n.detach();
            }
        }
        elements = flat;
        // Coordinators: one per layout element, then the innermost; other elements act at the next one inward.
        InnerCoordinator outer = null, current = null;
        List<Object> pending = new ArrayList<>();
        for (Object e : resolved) {
            Object asLayout = e instanceof UiModifier.Layout ? e : null;
            if (asLayout != null) {
                InnerCoordinator c = new InnerCoordinator(this, (UiModifier.Layout) asLayout);
                c.elements.addAll(pending);
                // An element that also draws, takes touch or adds semantics does so at its own layer.
                c.elements.add(e);
                pending.clear();
                if (current == null) {
                    outer = c;
                } else {
                    current.wrapped = c;
                }
                current = c;
            } else {
                pending.add(e);
            }
        }
        InnerCoordinator inner = new InnerCoordinator(this, null);
        inner.elements.addAll(pending);
        if (current == null) {
            outer = inner;
        } else {
            current.wrapped = inner;
        }
        // The modifier nodes, linked head first, then the sentinel.
        ModifierChainNode head = null, prev = null;
        for (ModifierChainNode n : modifierNodes) {
            n.coordinator = coordinatorHolding(outer, n);
            n.kinds = n instanceof PositionedNode ? 0x100 : 0;
            if (prev == null) {
                head = n;
            } else {
                prev.child = n;
            }
            n.parent = prev;
            prev = n;
        }
        sentinel.coordinator = inner;
        sentinel.child = null;
        if (prev == null) {
            head = sentinel;
        } else {
            prev.child = sentinel;
        }
        int aggregate = 0;
        for (int i = modifierNodes.size() - 1; i >= 0; i--) {
            ModifierChainNode n = modifierNodes.get(i);
            aggregate |= n.kinds;
            n.aggregateKinds = aggregate;
        }
        sentinel.aggregateKinds = 0;
        chain.head = head;
        chain.outer = outer;
        chain.inner = inner;
        for (Coordinator c = outer; c != null; c = c.wrapped) {
            ((InnerCoordinator) c).tail = modifierNodes.isEmpty() ? sentinel : modifierNodes.get(modifierNodes.size() - 1);
        }
        if (owner != null) {
            for (ModifierChainNode n : modifierNodes) {
                n.attach(this);
            }
        }
    }

    private static Coordinator coordinatorHolding(Coordinator outer, Object element) {
        for (Coordinator c = outer; c != null; c = c.wrapped) {
            if (c.elements.contains(element)) {
                return c;
            }
        }
        return outer;
    }

    public InnerCoordinator outer() {
        return chain.outer;
    }

    public InnerCoordinator inner() {
        return chain.inner;
    }

    /** The elements and modifier nodes of the chain, outermost first. */
    public List<Object> elementsAndNodes() {
        List<Object> all = new ArrayList<>();
        for (Coordinator c = outer(); c != null; c = c.wrapped) {
            all.addAll(c.elements);
        }
        return all;
    }

    /** The node's own semantics (from its semantics elements and nodes), or null when it has none. */
    public SemanticsConfigHolder semanticsConfig() {
        return SemanticsConfigHolder.collect(elementsAndNodes());
    }

    // ----- measure and place -----

    public MeasurePolicy policy() {
        return measurePolicy instanceof MeasurePolicy ? (MeasurePolicy) measurePolicy : null;
    }

    /** The children as the measure policy sees them (their outermost coordinators). */
    public List<Measurable> measurables() {
        List<Measurable> list = new ArrayList<>();
        for (LayoutNode child : children) {
            if (!child.deactivated) {
                list.add(child.outer());
            }
        }
        return list;
    }

    /** Parent data from the chain's ParentData elements, the outermost applied last. */
    public Object parentData() {
        Object data = null;
        for (int i = elements.size() - 1; i >= 0; i--) {
            Object e = elements.get(i);
            if (e instanceof UiModifier.ParentData) {
                data = ((UiModifier.ParentData) e).parentData(data);
            }
        }
        return data;
    }

    /** Measures the whole subtree with the given constraints and places it at 0,0 (the root). */
    public void layoutAsRoot(long constraints) {
        placed = false;
        outer().measure(constraints);
        outer().placeAt(0, 0, null);
    }

    // ----- draw -----

    public void drawChildren(Canvas canvas) {
        for (LayoutNode child : children) {
            if (child.placed && !child.deactivated) {
                child.outer().draw(canvas);
            }
        }
    }

    float layerAlpha(Coordinator c) {
        if (c.layerBlock instanceof Func1) {
            Layer layer = new Layer(c);
            ((Func1) c.layerBlock).invoke(layer);
            return layer.alpha;
        }
        return 1f;
    }

    /** Clears the placed flag of the subtree before a layout pass. */
    void clearPlaced() {
        placed = false;
        for (LayoutNode child : children) {
            child.clearPlaced();
        }
    }

    /** Counts the position-aware nodes (for ComposeHolder kind 13) and marks them for dispatch. */
    int countPositionCallbacks() {
        int count = 0;
        for (ModifierChainNode n : modifierNodes) {
            if (n instanceof PositionedNode) {
                count++;
            }
        }
        for (LayoutNode child : children) {
            count += child.countPositionCallbacks();
        }
        positionCallbackCount = count;
        needsPositionDispatch = count > 0;
        return count;
    }

    @Override
    public String toString() {
        return "LayoutNode(" + (measurePolicy == null ? "-" : measurePolicy.getClass().getSimpleName()) + ", "
                + children.size() + " children)";
    }
}
