// Stand-in for Compose foundation's FillElement: fills a fraction of the incoming maximum width
// (direction 0), height (1) or both (2).
package unnamed;

/**
 * Fixes each bounded covered axis to max times fraction within min..max (300 × 0.5 gives 150); the
 * child sits at the origin.
 */
public class FillModifier implements SizeModifier, UiModifier.Layout {
    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long c) {
        int minW = Constraints.minW(c), maxW = Constraints.maxW(c), minH = Constraints.minH(c), maxH = Constraints.maxH(c);
        if (direction != 1 && maxW != Constraints.INF) {
            int w = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            minW = w;
            maxW = w;
        }
        if (direction != 0 && maxH != Constraints.INF) {
            int h = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            minH = h;
            maxH = h;
        }
        Placeable p = inner.measure(Constraints.make(minW, maxW, minH, maxH));
        return scope.layout(p.width, p.height, null, (Drawer.Block) d -> d.place(p, 0, 0));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillModifier && ((FillModifier) o).direction == direction && ((FillModifier) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }
}
