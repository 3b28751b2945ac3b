// Stand-in for Compose ui's NodeCoordinator / LayoutCoordinates: one layer of a layout node — a layout
// modifier, or the node's own measure policy (innermost) — with the modifier elements that draw and take
// touch at that layer. It is measured, placed and drawn by its parent.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

public class Coordinator extends Placeable implements Measurable, MeasureScope {
    public final LayoutNode node;
    /** The layout element of this layer, or null for the innermost (the node's measure policy). */
    public final UiModifier.Layout layout;
    /** The next layer inward, or null for the innermost. */
    public Coordinator wrapped;
    /** Draw, pointer and node elements that act at this layer, outermost first. */
    public final List<Object> elements = new ArrayList<>();
    /** Position in the parent's space: the enclosing layer, or the parent node's innermost layer. */
    public int x;
    public int y;
    public Object layerBlock;
    public long measuredSize;
    public MeasureResult result;

    public Coordinator(LayoutNode node, UiModifier.Layout layout) {
        this.node = node;
        this.layout = layout;
    }

    @Override
    public float density() {
        return node.density.density();
    }

    @Override
    public float fontScale() {
        return node.density.fontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return node.layoutDirection;
    }

    @Override
    public Placeable measure(long constraints) {
        MeasureResult r;
        if (layout != null) {
            r = layout.measure(this, wrapped, constraints);
        } else {
            MeasurePolicy policy = node.policy();
            r = policy == null ? layout(Constraints.minW(constraints), Constraints.minH(constraints), null, null)
                    : policy.measure(this, node.measurables(), constraints);
        }
        result = r;
        width = Constraints.constrainW(constraints, r.width);
        height = Constraints.constrainH(constraints, r.height);
        measuredSize = IntSizes.pack(width, height);
        return this;
    }

    @Override
    public void placeAt(int x, int y, Object layer) {
        this.x = x;
        this.y = y;
        this.layerBlock = layer;
        if (this == node.outer()) {
            node.placed = true;
        }
        if (result != null) {
            result.placeChildren(new Drawer(node.density, node.layoutDirection, width));
        }
    }

    @Override
    public Object parentData() {
        return node.parentData();
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return layout == null && node.policy() != null ? node.policy().maxIntrinsicHeight(this, node.measurables(), width)
                : ((Coordinator) measure(Constraints.make(0, width, 0, Constraints.INF))).height;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return layout == null && node.policy() != null ? node.policy().minIntrinsicWidth(this, node.measurables(), height)
                : ((Coordinator) measure(Constraints.make(0, Constraints.INF, 0, height))).width;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return layout == null && node.policy() != null ? node.policy().maxIntrinsicWidth(this, node.measurables(), height)
                : ((Coordinator) measure(Constraints.make(0, Constraints.INF, 0, height))).width;
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return layout == null && node.policy() != null ? node.policy().minIntrinsicHeight(this, node.measurables(), width)
                : ((Coordinator) measure(Constraints.make(0, width, 0, Constraints.INF))).height;
    }

    /** This layer's origin in host-view pixels (graphics-layer transforms aside). */
    public long positionInRoot() {
        int ax = 0, ay = 0;
        for (Coordinator c = this; c != null; c = c.enclosing()) {
            ax += c.x;
            ay += c.y;
        }
        return IntSizes.pack(ax, ay);
    }

    /** The layer whose space this one is placed in. */
    public Coordinator enclosing() {
        if (node.outer() != this) {
            Coordinator c = node.outer();
            while (c.wrapped != this) {
                c = c.wrapped;
            }
            return c;
        }
        return node.parent() == null ? null : node.parent().inner();
    }

    public boolean isAttached() {
        return node.owner != null;
    }

    public boolean isTransparent() {
        return layerBlock != null && node.layerAlpha(this) == 0f;
    }

    public ModifierChainNode tailNode() {
        return node.nodes.head;
    }

    /** Offset in this layer → offset in the host view (packed floats). */
    public long localToRoot(long offset) {
        long p = positionInRoot();
        return GeometryUtils.pack(GeometryUtils.x(offset) + (int) (p >> 32), GeometryUtils.y(offset) + (int) p);
    }

    /** The bounds of another layer in this one's space. */
    public BoundsRect localBoundingBoxOf(Coordinator other, boolean clip) {
        long a = positionInRoot(), b = other.positionInRoot();
        float left = (int) (b >> 32) - (int) (a >> 32), top = (int) b - (int) a;
        return new BoundsRect(left, top, left + other.width, top + other.height);
    }

    /** Draws this layer and everything inside it; the canvas is at the enclosing layer's origin. */
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.translate(x, y);
        Layer layer = null;
        if (layerBlock instanceof Func1) {
            layer = new Layer(this);
            ((Func1) layerBlock).invoke(layer);
            layer.apply(canvas, width, height, node.density);
        }
        if (layer == null || layer.alpha > 0f) {
            ComposeHostView.pushOrigin(positionInRoot());
            try {
                drawElements(canvas, 0);
            } finally {
                ComposeHostView.popOrigin();
            }
        }
        canvas.restoreToCount(saved);
    }

    private void drawElements(Canvas canvas, int index) {
        for (int i = index; i < elements.size(); i++) {
            Object element = elements.get(i);
            if (element instanceof UiModifier.Draw) {
                final int next = i + 1;
                Runnable rest = () -> drawElements(canvas, next);
                ContentDrawer scope = new ContentDrawer(canvas, node.density, node.layoutDirection, GeometryUtils.pack(width, height)) {
                    @Override
                    public void drawContent() {
                        rest.run();
                    }
                };
                ((UiModifier.Draw) element).draw(scope, rest);
                return;
            }
        }
        if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            node.drawChildren(canvas);
        }
    }

    @Override
    public String toString() {
        return "Coordinator(" + (layout == null ? "inner" : layout.getClass().getSimpleName()) + " " + width + "x" + height + ")";
    }
}
