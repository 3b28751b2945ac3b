// Stand-in for Compose foundation's Modifier.verticalScroll and its ScrollState: the content is measured with
// no height limit and shown from the scrolled offset; a vertical drag past the touch slop scrolls it.
package unnamed;

import android.view.View;

public final class VerticalScroll implements UiModifier, UiModifier.Layout, UiModifier.Pointer {
    /** The scroll position in px, remembered across compositions (rememberScrollState). */
    public static final class State {
        public int offset;
        int max;
        float downY;
        float lastY;
        boolean dragging;
    }

    public final State state;
    public final View view;

    public VerticalScroll(State state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
        Placeable content = inner.measure(Constraints.make(Constraints.minW(constraints), Constraints.maxW(constraints), 0, Constraints.INF));
        int width = Constraints.constrainW(constraints, content.width);
        int height = Constraints.constrainH(constraints, content.height);
        state.max = Math.max(0, content.height - height);
        state.offset = Math.min(state.offset, state.max);
        return scope.layout(width, height, null, (Drawer.Block) d -> d.place(content, 0, -state.offset));
    }

    @Override
    public boolean onPointer(LayoutNode.Touch t) {
        if (t.action == 0) {
            state.downY = state.lastY = t.y;
            state.dragging = false;
            return false;
        }
        if (t.action == 2) {
            state.dragging |= Math.abs(t.y - state.downY) > 8 * view.getResources().getDisplayMetrics().density;
            if (state.dragging) {
                state.offset = Math.max(0, Math.min(state.max, state.offset + Math.round(state.lastY - t.y)));
                view.requestLayout();
                view.invalidate();
            }
            state.lastY = t.y;
            return state.dragging;
        }
        boolean dragged = state.dragging;
        state.dragging = false;
        return dragged;
    }
}
