// Stand-in for Compose foundation's PaddingElement: space (dp) around what it wraps.
package unnamed;

public class PaddingElement implements UiModifier, UiModifier.Layout {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are accepted here, whereas Compose's PaddingElement rejects any negative
     * padding.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long c) {
        int s = scope.roundToPx(start), t = scope.roundToPx(top), e = scope.roundToPx(end), b = scope.roundToPx(bottom);
        Placeable p = inner.measure(Constraints.inset(c, s + e, t + b));
        int w = Constraints.constrainW(c, p.width + s + e), h = Constraints.constrainH(c, p.height + t + b);
        boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
        // This always mirrors the start inset in Rtl, whereas Compose's PaddingElement does so
        // only when rtlAware is set.
        return scope.layout(w, h, null, (Drawer.Block) d -> d.place(p, rtl ? e : s, t));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement)) {
            return false;
        }
        PaddingElement p = (PaddingElement) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, top, end, bottom);
    }
}
