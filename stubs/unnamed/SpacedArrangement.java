// Stand-in for Compose foundation's Arrangement.spacedBy: a fixed gap between children, the group aligned by a lambda.
package unnamed;

public class SpacedArrangement implements HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final SpacedAlignment alignment;

    public SpacedArrangement(float space, boolean rtlMirror, SpacedAlignment alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, LayoutDirection direction, int[] out) {
        int gap = density.roundToPx(space);
        int used = 0;
        for (int i = 0; i < sizes.length; i++) {
            used += sizes[i] + (i > 0 ? gap : 0);
        }
        boolean rtl = rtlMirror && direction == LayoutDirection.Rtl;
        int pos = alignment == null ? 0 : alignment.align(Math.max(0, total - used), LayoutDirection.Ltr);
        for (int i = 0; i < sizes.length; i++) {
            // Positions aren't capped, so overflowing children run past total; Compose caps each
            // at total minus its size.
            out[i] = rtl ? total - pos - sizes[i] : pos;
            pos += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space
                && ((SpacedArrangement) o).rtlMirror == rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
