// Stand-in for Compose foundation's Box measure policy: children stacked, each placed by its own alignment (BoxChildDataElement)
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
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int n = measurables.size();
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loose(constraints);
        Placeable[] placeables = new Placeable[n];
        int w = Constraints.minW(constraints), h = Constraints.minH(constraints);
        // All children are measured in this one pass; Compose's Box measures matchParentSize
        // children afterwards at the box's own size, which this stub never does.
        for (int i = 0; i < n; i++) {
            Placeable p = ((Measurable) measurables.get(i)).measure(childConstraints);
            placeables[i] = p;
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        final int width = Constraints.constrainW(constraints, w), height = Constraints.constrainH(constraints, h);
        final LayoutDirection dir = scope.getLayoutDirection();
        return scope.layout(width, height, null, (Drawer.Block) d -> {
            for (int i = 0; i < n; i++) {
                Object data = ((Measurable) measurables.get(i)).parentData();
                BoxAlign a = data instanceof BoxChildDataElement ? ((BoxChildDataElement) data).alignment : alignment;
                long pos = a == null ? 0L : a.align(placeables[i].width, placeables[i].height, width, height, dir);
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
