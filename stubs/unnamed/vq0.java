// Stand-in for Compose foundation's RowMeasurePolicy (obfuscated name): children side by side, spaced by an
// arrangement, weighted children sharing the rest, each aligned vertically. Columns use the same code (zf).
package unnamed;

import java.util.List;

public class vq0 implements LayoutPolicy {
    public final HorizontalArrangement arrangement;
    public final Object alignment;
    public final boolean horizontal;

    public vq0(HorizontalArrangement arrangement, Object alignment, boolean horizontal) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.horizontal = horizontal;
    }

    private static long axes(boolean horizontal, int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? ui.make(mainMin, mainMax, crossMin, crossMax) : ui.make(crossMin, crossMax, mainMin, mainMax);
    }

    @Override
    public pb0 measure(qb0 scope, List measurables, long constraints) {
        boolean h = horizontal;
        int mainMin = h ? ui.minW(constraints) : ui.minH(constraints);
        int mainMax = h ? ui.maxW(constraints) : ui.maxH(constraints);
        int crossMin = h ? ui.minH(constraints) : ui.minW(constraints);
        int crossMax = h ? ui.maxH(constraints) : ui.maxW(constraints);
        int n = measurables.size();
        HorizontalArrangement arr = arrangement == null ? new x3(0) : arrangement;
        int gap = scope.roundToPx(arr.spacing());
        kl0[] placeables = new kl0[n];
        float totalWeight = 0f;
        int used = gap * Math.max(0, n - 1);
        int crossSize = 0;
        for (int i = 0; i < n; i++) {
            jb0 m = (jb0) measurables.get(i);
            Object data = m.l();
            if (data instanceof z60 && ((z60) data).weight > 0f) {
                totalWeight += ((z60) data).weight;
                continue;
            }
            int left = mainMax == ui.INF ? ui.INF : Math.max(0, mainMax - used);
            kl0 p = m.e(axes(h, 0, left, 0, crossMax));
            placeables[i] = p;
            used += h ? p.e : p.f;
            crossSize = Math.max(crossSize, h ? p.f : p.e);
        }
        if (totalWeight > 0f) {
            int remaining = mainMax == ui.INF ? 0 : Math.max(0, mainMax - used);
            int given = 0;
            float weightSeen = 0f;
            for (int i = 0; i < n; i++) {
                jb0 m = (jb0) measurables.get(i);
                Object data = m.l();
                if (!(data instanceof z60) || ((z60) data).weight <= 0f) {
                    continue;
                }
                z60 w = (z60) data;
                weightSeen += w.weight;
                int share = Math.round(remaining * weightSeen / totalWeight) - given;
                given += share;
                kl0 p = m.e(axes(h, w.fill ? share : 0, share, 0, crossMax));
                placeables[i] = p;
                used += h ? p.e : p.f;
                crossSize = Math.max(crossSize, h ? p.f : p.e);
            }
        }
        int mainSize = Math.max(mainMin, totalWeight > 0f && mainMax != ui.INF ? mainMax : used);
        if (mainMax != ui.INF) {
            mainSize = Math.min(mainSize, mainMax);
        }
        int cross = Math.max(crossMin, Math.min(crossSize, crossMax));
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = h ? placeables[i].e : placeables[i].f;
        }
        int[] positions = new int[n];
        y50 dir = h ? scope.getLayoutDirection() : y50.Ltr;
        arr.arrange(scope, mainSize, sizes, dir, positions);
        final int width = h ? mainSize : cross, height = h ? cross : mainSize;
        final int crossFinal = cross;
        final y50 layoutDir = scope.getLayoutDirection();
        return scope.c0(width, height, null, (Drawer.Block) d -> {
            for (int i = 0; i < n; i++) {
                kl0 p = placeables[i];
                int size = h ? p.f : p.e;
                int off;
                Object data = ((jb0) measurables.get(i)).l();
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
        return o instanceof vq0 && ((vq0) o).horizontal == horizontal && java.util.Objects.equals(((vq0) o).arrangement, arrangement)
                && java.util.Objects.equals(((vq0) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment, horizontal);
    }
}
