// Stand-in for Compose foundation's SizeElement (size, width, height, widthIn, heightIn): dp bounds, NaN for none,
// kept within the incoming constraints.
package unnamed;

public class SizeConstraints implements UiModifier, UiModifier.Layout {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    /** SizeElement$default: mask bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unset. */
    public SizeConstraints(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        this.minWidth = (mask & 1) != 0 ? Float.NaN : minWidth;
        this.minHeight = (mask & 2) != 0 ? Float.NaN : minHeight;
        this.maxWidth = (mask & 4) != 0 ? Float.NaN : maxWidth;
        this.maxHeight = (mask & 8) != 0 ? Float.NaN : maxHeight;
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable inner, long c) {
        // The result is always kept within the incoming constraints. The real SizeElement does
        // that only when its enforceIncoming flag is set, and this stub has no such flag.
        int inMinW = Constraints.minW(c), inMaxW = Constraints.maxW(c), inMinH = Constraints.minH(c), inMaxH = Constraints.maxH(c);
        int maxW = Float.isNaN(maxWidth) ? inMaxW : clamp(scope.roundToPx(maxWidth), inMinW, inMaxW);
        int minW = Float.isNaN(minWidth) ? Math.min(inMinW, maxW) : clamp(scope.roundToPx(minWidth), inMinW, maxW);
        int maxH = Float.isNaN(maxHeight) ? inMaxH : clamp(scope.roundToPx(maxHeight), inMinH, inMaxH);
        int minH = Float.isNaN(minHeight) ? Math.min(inMinH, maxH) : clamp(scope.roundToPx(minHeight), inMinH, maxH);
        Placeable p = inner.measure(Constraints.make(minW, maxW, minH, maxH));
        return scope.layout(p.width, p.height, null, (Drawer.Block) d -> d.place(p, 0, 0));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeConstraints)) {
            return false;
        }
        SizeConstraints s = (SizeConstraints) o;
        return Float.compare(s.minWidth, minWidth) == 0 && Float.compare(s.minHeight, minHeight) == 0
                && Float.compare(s.maxWidth, maxWidth) == 0 && Float.compare(s.maxHeight, maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minWidth, minHeight, maxWidth, maxHeight);
    }
}
