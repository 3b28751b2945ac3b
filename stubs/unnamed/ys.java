// Stand-in for Compose foundation's FillElement (obfuscated name): fills a fraction of the incoming maximum width
// (direction 0), height (1) or both (2).
package unnamed;

public class ys implements SizeModifier, UiModifier.Layout {
    public final int direction;
    public final float fraction;

    public ys(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public pb0 measure(qb0 scope, jb0 inner, long c) {
        int minW = ui.minW(c), maxW = ui.maxW(c), minH = ui.minH(c), maxH = ui.maxH(c);
        if (direction != 1 && maxW != ui.INF) {
            int w = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            minW = w;
            maxW = w;
        }
        if (direction != 0 && maxH != ui.INF) {
            int h = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            minH = h;
            maxH = h;
        }
        kl0 p = inner.e(ui.make(minW, maxW, minH, maxH));
        return scope.c0(p.e, p.f, null, (Drawer.Block) d -> d.place(p, 0, 0));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ys && ((ys) o).direction == direction && ((ys) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
