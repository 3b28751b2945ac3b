// Stand-in for Compose foundation's PaddingElement: space (dp) around what it wraps.
package unnamed;

public class PaddingElement implements UiModifier, UiModifier.Layout {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public pb0 measure(qb0 scope, jb0 inner, long c) {
        int s = scope.roundToPx(start), t = scope.roundToPx(top), e = scope.roundToPx(end), b = scope.roundToPx(bottom);
        kl0 p = inner.e(ui.inset(c, s + e, t + b));
        int w = ui.constrainW(c, p.e + s + e), h = ui.constrainH(c, p.f + t + b);
        boolean rtl = scope.getLayoutDirection() == y50.Rtl;
        return scope.c0(w, h, null, (Drawer.Block) d -> d.place(p, rtl ? e : s, t));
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
