// Stand-in for Compose foundation's Arrangement objects: 0 start, 1 centre, 2 end,
// 3 space between, 6 top (start, never mirrored).
package unnamed;

public final class FixedArrangement implements HorizontalArrangement {
    public final int kind;

    public FixedArrangement(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, LayoutDirection direction, int[] out) {
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        // Unlike Compose, the centre case floors half of an odd free space, and overflow is
        // clamped to zero instead of giving negative offsets.
        int free = Math.max(0, total - used);
        int pos = kind == 1 ? free / 2 : kind == 2 ? free : 0;
        float gap = kind == 3 && sizes.length > 1 ? (float) free / (sizes.length - 1) : 0f;
        float p = pos;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = Math.round(p);
            p += sizes[i] + gap;
        }
        if (direction == LayoutDirection.Rtl && kind != 6) {
            for (int i = 0; i < sizes.length; i++) {
                out[i] = total - out[i] - sizes[i];
            }
        }
    }
}
