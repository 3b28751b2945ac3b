// Stand-in for Compose foundation's RowMeasurePolicy: children side by side, spaced by an
// arrangement, weighted children sharing the rest, each aligned vertically. Columns use the same code (ColumnMeasurePolicy).
package unnamed;

import java.util.List;

public class RowColumnMeasurePolicy implements LayoutPolicy {
    public final HorizontalArrangement arrangement;
    public final Object alignment;
    public final boolean horizontal;

    public RowColumnMeasurePolicy(HorizontalArrangement arrangement, Object alignment, boolean horizontal) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.horizontal = horizontal;
    }

    private static long axes(boolean horizontal, int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? Constraints.make(mainMin, mainMax, crossMin, crossMax) : Constraints.make(crossMin, crossMax, mainMin, mainMax);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        boolean h = horizontal;
        int mainMin = h ? Constraints.minW(constraints) : Constraints.minH(constraints);
        int mainMax = h ? Constraints.maxW(constraints) : Constraints.maxH(constraints);
        int crossMin = h ? Constraints.minH(constraints) : Constraints.minW(constraints);
        int crossMax = h ? Constraints.maxH(constraints) : Constraints.maxW(constraints);
        int n = measurables.size();
        HorizontalArrangement arr = arrangement == null ? new FixedArrangement(0) : arrangement;
        int gap = scope.roundToPx(arr.spacing());
        Placeable[] placeables = new Placeable[n];
        float totalWeight = 0f;
        int used = gap * Math.max(0, n - 1);
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) measurables.get(i);
            Object data = m.parentData();
            if (data instanceof LayoutWeightElement && ((LayoutWeightElement) data).weight > 0f) {
                totalWeight += ((LayoutWeightElement) data).weight;
                continue;
            }
            int left = mainMax == Constraints.INF ? Constraints.INF : Math.max(0, mainMax - used);
            Placeable p = m.measure(axes(h, 0, left, 0, crossMax));
            placeables[i] = p;
            used += h ? p.width : p.height;
            crossSize = Math.max(crossSize, h ? p.height : p.width);
        }
        if (totalWeight > 0f) {
            // With an unbounded main axis, weighted children get nothing here; Compose lets them
            // share whatever is left under the minimum main size.
            int remaining = mainMax == Constraints.INF ? 0 : Math.max(0, mainMax - used);
            int given = 0;
            float weightSeen = 0f;
            for (int i = 0; i < n; i++) {
                Measurable m = (Measurable) measurables.get(i);
                Object data = m.parentData();
                if (!(data instanceof LayoutWeightElement) || ((LayoutWeightElement) data).weight <= 0f) {
                    continue;
                }
                LayoutWeightElement w = (LayoutWeightElement) data;
                weightSeen += w.weight;
                int share = Math.round(remaining * weightSeen / totalWeight) - given;
                given += share;
                Placeable p = m.measure(axes(h, w.fill ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                used += h ? p.width : p.height;
                crossSize = Math.max(crossSize, h ? p.height : p.width);
            }
        }
        int mainSize = Math.max(mainMin, totalWeight > 0f && mainMax != Constraints.INF ? mainMax : used);
        if (mainMax != Constraints.INF) {
            mainSize = Math.min(mainSize, mainMax);
        }
        int cross = Math.max(crossMin, Math.min(crossSize, crossMax));
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = h ? placeables[i].width : placeables[i].height;
        }
        int[] positions = new int[n];
        LayoutDirection dir = h ? scope.getLayoutDirection() : LayoutDirection.Ltr;
        arr.arrange(scope, mainSize, sizes, dir, positions);
        final int width = h ? mainSize : cross, height = h ? cross : mainSize;
        final int crossFinal = cross;
        final LayoutDirection layoutDir = scope.getLayoutDirection();
        return scope.layout(width, height, null, (Drawer.Block) d -> {
            for (int i = 0; i < n; i++) {
                Placeable p = placeables[i];
                int size = h ? p.height : p.width;
                int off;
                Object data = ((Measurable) measurables.get(i)).parentData();
                // Only an AlignData alignment or the policy's own alignment is used; Compose can
                // also align children by alignment lines (alignBy).
                Object align = data instanceof AlignData ? ((AlignData) data).alignment() : alignment;
                if (align instanceof VerticalAlign) {
                    off = ((VerticalAlign) align).align(size, crossFinal);
                } else if (align instanceof HorizontalAlign) {
                    off = ((HorizontalAlign) align).align(size, crossFinal, layoutDir);
                } else {
                    off = 0;
                }
                if (h) {
                    d.place(p, positions[i], off);
                } else {
                    d.place(p, off, positions[i]);
                }
            }
        });
    }

    /** Parent data that aligns one child on the cross axis (RowScope.align / ColumnScope.align). */
    public interface AlignData {
        Object alignment();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RowColumnMeasurePolicy && ((RowColumnMeasurePolicy) o).horizontal == horizontal && java.util.Objects.equals(((RowColumnMeasurePolicy) o).arrangement, arrangement)
                && java.util.Objects.equals(((RowColumnMeasurePolicy) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment, horizontal);
    }
}
