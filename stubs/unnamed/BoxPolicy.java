// Stand-in for Compose foundation's Box measure policy: children stacked, each placed by its own alignment (wb)
// or the box's; the box is as large as the largest child within the constraints.
package unnamed;

import java.util.List;

public class BoxPolicy implements LayoutPolicy {
    public final BoxAlign alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public pb0 measure(qb0 scope, List measurables, long constraints) {
        int n = measurables.size();
        long childConstraints = propagateMinConstraints ? constraints : ui.loose(constraints);
        kl0[] placeables = new kl0[n];
        int w = ui.minW(constraints), h = ui.minH(constraints);
        for (int i = 0; i < n; i++) {
            kl0 p = ((jb0) measurables.get(i)).e(childConstraints);
            placeables[i] = p;
            w = Math.max(w, p.e);
            h = Math.max(h, p.f);
        }
        final int width = ui.constrainW(constraints, w), height = ui.constrainH(constraints, h);
        final y50 dir = scope.getLayoutDirection();
        return scope.c0(width, height, null, (Drawer.Block) d -> {
            for (int i = 0; i < n; i++) {
                Object data = ((jb0) measurables.get(i)).l();
                BoxAlign a = data instanceof wb ? ((wb) data).alignment : alignment;
                long pos = a == null ? 0L : a.align(placeables[i].e, placeables[i].f, width, height, dir);
                d.place(placeables[i], (int) (pos >> 32), (int) pos);
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxPolicy && java.util.Objects.equals(((BoxPolicy) o).alignment, alignment)
                && ((BoxPolicy) o).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
