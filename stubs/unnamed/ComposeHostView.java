// Stand-in for Compose ui's ComposeView/AndroidComposeView: the one Android View that hosts a UI tree. It
// composes the content (the runtime's Input), measures, places and draws the root layout node on the Android
// Canvas, turns touch events into pointer events, and records the texts drawn in the last frame.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class ComposeHostView extends AndroidOwner {
    private static ComposeHostView drawing;
    private static final ArrayDeque<Long> origins = new ArrayDeque<>();

    private final LayoutNode root = new LayoutNode();
    private final DensityImpl density;
    private final ComposeHolder positionDispatcher = new ComposeHolder((byte) 13);
    private final ContentCaptureNodes capture = new ContentCaptureNodes(this);
    private Input composition;
    private final List<String> texts = new ArrayList<>();
    private final List<RectF> textBounds = new ArrayList<>();
    private List<String> lastTexts = new ArrayList<>();
    private List<RectF> lastBounds = new ArrayList<>();
    private PointerDispatch gesture;
    /** Set by any change that needs a new measure (nodes, modifiers, policies, animated values). */
    private boolean dirty = true;
    private long measuredWith = -1L;

    public ComposeHostView(Context context) {
        super(context);
        density = new DensityImpl(WindowBounds.MIN_INTRINSIC.f(context), context.getResources().getConfiguration().fontScale);
        setWillNotDraw(false);
        // The root measures its children with the view's own constraints and places them at 0,0 (RootMeasurePolicy).
        root.setMeasurePolicy(new BoxPolicy(WindowBounds.TOP_START, true));
        root.attach(this);
        setAccessibilityDelegate(new SemanticsOwnerHolder(this));
    }

    @Override
    public LayoutNode root() {
        return root;
    }

    @Override
    public DensityImpl getDensity() {
        return density;
    }

    /** Composes content (a Function2 called with the composer and changed flags) into this view. */
    public void setContent(Object content) {
        if (composition == null) {
            composition = new Input(this, root);
            composition.provide(PlatformLocals.DENSITY, density);
            // Layout direction is always Ltr in this stub; Compose ui takes it from the view's
            // configuration, so right-to-left locales get Rtl there.
            composition.provide(PlatformLocals.LAYOUT_DIRECTION, LayoutDirection.Ltr);
        }
        composition.setContent(content);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    // ----- measure, layout -----

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INF : MeasureSpec.getSize(spec);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    @Override
    public void requestLayout() {
        dirty = true;
        super.requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long constraints = Constraints.make(min(widthSpec), max(widthSpec), min(heightSpec), max(heightSpec));
        if (dirty || constraints != measuredWith) {
            root.clearPlaced();
            root.layoutAsRoot(constraints);
            measuredWith = constraints;
            dirty = false;
        }
        setMeasuredDimension(root.outer().width, root.outer().height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        long constraints = Constraints.fixed(r - l, b - t);
        if (dirty || constraints != measuredWith) {
            root.clearPlaced();
            root.layoutAsRoot(constraints);
            measuredWith = constraints;
            dirty = false;
        }
        // Global-position callbacks (ComposeHolder kind 13, OnPositionedDispatcher).
        root.countPositionCallbacks();
        root.needsPositionDispatch = true;
        ((ObjectList) positionDispatcher.primary).add(root);
        positionDispatcher.flushPendingNodes();
        capture.report();
    }

    // ----- draw -----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        ComposeHostView previous = drawing;
        drawing = this;
        texts.clear();
        textBounds.clear();
        try {
            root.outer().draw(canvas);
        } finally {
            drawing = previous;
            origins.clear();
        }
        lastTexts = new ArrayList<>(texts);
        lastBounds = new ArrayList<>(textBounds);
    }

    static void pushOrigin(long origin) {
        origins.push(origin);
    }

    static void popOrigin() {
        if (!origins.isEmpty()) {
            origins.pop();
        }
    }

    /** Records a text drawn now; the bounds are in px local to the node being drawn (the draw scope's origin). */
    public static void recordText(String text, float left, float top, float right, float bottom) {
        ComposeHostView host = drawing;
        if (host == null || text == null) {
            return;
        }
        long o = origins.isEmpty() ? 0L : origins.peek();
        int ox = (int) (o >> 32), oy = (int) o;
        host.texts.add(text);
        host.textBounds.add(new RectF(left + ox, top + oy, right + ox, bottom + oy));
    }

    /** The texts drawn in the last frame, in drawing order. */
    public List<String> visibleTexts() {
        return new ArrayList<>(lastTexts);
    }

    /** Where a text was drawn in the last frame (host-view pixels), or null if it was not drawn. */
    public RectF boundsOfText(String text) {
        for (int i = 0; i < lastTexts.size(); i++) {
            if (lastTexts.get(i).equals(text)) {
                RectF r = lastBounds.get(i);
                RectF view = new RectF(0, 0, getWidth(), getHeight());
                return RectF.intersects(r, view) ? new RectF(r) : null;
            }
        }
        return null;
    }

    // ----- input -----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            gesture = new PointerDispatch(root, event.getX(), event.getY());
        }
        if (gesture == null) {
            return false;
        }
        // Only pointer index 0 is passed on, so a second finger's ACTION_POINTER_DOWN arrives as a
        // non-pressed change of the first pointer; Compose ui tracks every pointer of a
        // MotionEvent, each with its own id and position.
        gesture.dispatch(action, event.getX(), event.getY(), event.getEventTime(), event.getDownTime(),
                event.getPointerId(0));
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            gesture = null;
        }
        // Every event of a gesture counts as handled even when no handler was hit; Compose ui
        // reports a touch as handled only when it reached a pointer input node.
        return true;
    }

    /** One gesture: the pointer handlers under the first touch, outermost first, and the last pointer state. */
    static final class PointerDispatch {
        private final List<Coordinator> coordinators = new ArrayList<>();
        private final List<Object> handlers = new ArrayList<>();
        private final List<PointerInputChange> changes = new ArrayList<>();
        private float lastX;
        private float lastY;
        private long lastTime;
        private boolean lastPressed;
        private boolean consumed;

        PointerDispatch(LayoutNode root, float x, float y) {
            hit(root, x, y);
            lastX = x;
            lastY = y;
        }

        private static boolean contains(Coordinator c, float x, float y) {
            long p = c.positionInRoot();
            float lx = x - (int) (p >> 32), ly = y - (int) p;
            return lx >= 0 && ly >= 0 && lx < c.width && ly < c.height;
        }

        private void hit(LayoutNode node, float x, float y) {
            for (Coordinator c = node.outer(); c != null; c = c.wrapped) {
                if (!contains(c, x, y)) {
                    return;
                }
                for (Object e : c.elements) {
                    if (e instanceof UiModifier.Pointer || e instanceof PointerInputModifierNode) {
                        coordinators.add(c);
                        handlers.add(e);
                    }
                }
            }
            // The topmost child under the pointer that takes pointer input (a drawing over others lets them have it).
            for (int i = node.children.size() - 1; i >= 0; i--) {
                LayoutNode child = node.children.get(i);
                if (child.isPlaced() && !child.deactivated && contains(child.outer(), x, y)) {
                    int before = handlers.size();
                    hit(child, x, y);
                    if (handlers.size() > before) {
                        return;
                    }
                }
            }
        }

        private static long local(Coordinator c, float x, float y) {
            long p = c.positionInRoot();
            return GeometryUtils.pack(x - (int) (p >> 32), y - (int) p);
        }

        /** After a recomposition the handlers may sit at new coordinators, or be gone (then they are dropped). */
        private void refresh() {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                Object h = handlers.get(i);
                Coordinator c = coordinators.get(i);
                Coordinator now = null;
                if (h instanceof ModifierChainNode) {
                    now = ((ModifierChainNode) h).attached ? ((ModifierChainNode) h).coordinator : null;
                } else if (c.node.owner != null) {
                    for (Coordinator k = c.node.outer(); k != null && now == null; k = k.wrapped) {
                        if (k.elements.contains(h)) {
                            now = k;
                        }
                    }
                }
                if (now == null || now.node.owner == null) {
                    handlers.remove(i);
                    coordinators.remove(i);
                } else {
                    coordinators.set(i, now);
                }
            }
        }

        void dispatch(int action, float x, float y, long time, long downTime, int pointerId) {
            refresh();
            boolean pressed = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
            for (PointerInputChange change : changes) {
                consumed |= change.consumed;
            }
            changes.clear();
            int n = handlers.size();
            PointerInputChange[] perHandler = new PointerInputChange[n];
            for (int i = 0; i < n; i++) {
                if (handlers.get(i) instanceof PointerInputModifierNode) {
                    Coordinator c = coordinators.get(i);
                    perHandler[i] = new PointerInputChange(pointerId, time, local(c, x, y), pressed, 1f, lastTime, local(c, lastX, lastY),
                            lastPressed, false, 1, 0L, 1f, 0L);
                    changes.add(perHandler[i]);
                }
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                for (Object h : handlers) {
                    if (h instanceof PointerInputModifierNode) {
                        ((PointerInputModifierNode) h).onCancelPointerInput();
                    }
                }
            } else {
                for (PointerEventPass pass : PointerEventPass.values()) {
                    for (int k = 0; k < n; k++) {
                        int i = pass == PointerEventPass.Main ? n - 1 - k : k;
                        if (perHandler[i] == null) {
                            continue;
                        }
                        boolean before = false;
                        for (PointerInputChange change : changes) {
                            before |= change.consumed;
                        }
                        if (before) {
                            perHandler[i].consumed = true;
                        }
                        Coordinator c = coordinators.get(i);
                        ((PointerInputModifierNode) handlers.get(i)).onPointerEvent(new PointerEvent(java.util.Collections.singletonList(perHandler[i]), null), pass,
                                IntSizes.pack(c.width, c.height));
                    }
                }
            }
            for (PointerInputChange change : changes) {
                consumed |= change.consumed;
            }
            for (int i = n - 1; i >= 0; i--) {
                Object h = handlers.get(i);
                if (h instanceof UiModifier.Pointer) {
                    Coordinator c = coordinators.get(i);
                    long p = c.positionInRoot();
                    LayoutNode.Touch touch = new LayoutNode.Touch(action, x - (int) (p >> 32), y - (int) p, c.width, c.height,
                            downTime, time, consumed);
                    consumed |= ((UiModifier.Pointer) h).onPointer(touch);
                }
            }
            lastX = x;
            lastY = y;
            lastTime = time;
            lastPressed = pressed;
        }
    }
}
