package unnamed;

import java.util.List;

/**
 * Measures children in a lookahead pass and a regular pass, keeping each pass's placeables and
 * size in separate fields.
 */
public final class LookaheadMeasurePolicy implements ob0 {
    public final z6 sizeState;
    public final q6 lookaheadPass;
    public final q6 measurePass;
    public kl0[] lookaheadPlaceables;
    public kl0[] measuredPlaceables;
    public int lookaheadWidth;
    public int lookaheadHeight;
    public int width;
    public int height;

    public LookaheadMeasurePolicy(z6 sizeState) {
        this.sizeState = sizeState;
        // The two placement callbacks differ only by the byte flag, 1 for lookahead and 0 for the
        // regular pass. measure returns the one matching scope.r().
        this.lookaheadPass = new q6(this, (byte) 1);
        this.measurePass = new q6(this, (byte) 0);
    }

    @Override
    public final int maxIntrinsicHeight(b40 receiver, List measurables, int width) {
        // An empty child list gives 0. Otherwise the result is the largest child value. The other
        // three intrinsic methods follow the same rule.
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((jb0) measurables.get(0)).f(width);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((jb0) measurables.get(idx)).f(width);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }

    @Override
    public final int minIntrinsicWidth(b40 receiver, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((jb0) measurables.get(0)).M(height);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((jb0) measurables.get(idx)).M(height);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }

    /**
     * Measures all children. Children marked as target are measured first; in the lookahead pass
     * the target's size is used, otherwise the largest size among the children counted for sizing.
     */
    @Override
    public final pb0 measure(qb0 scope, List measurables, long constraints) {
        int count = measurables.size();
        kl0[] placeables = new kl0[count];
        int first = measurables.size();
        long packedTarget = 0L;

        // First pass measures only children whose u6 data has a true; if several qualify, the last
        // one's size wins. If none qualify, packedTarget stays 0 and the lookahead size is 0 x 0.
        for (int idx = 0; idx < first; idx++) {
            jb0 item = (jb0) measurables.get(idx);
            Object data = item.l();
            u6 usize = data instanceof u6 ? (u6) data : null;
            if (usize != null && (Boolean) usize.a.getValue()) {
                kl0 placeable = item.e(constraints);
                int placeableWidth = placeable.e;
                // Width goes in the high 32 bits, height in the low 32. Example: 120 x 80 packs to
                // (120L << 32) | 80. The mask keeps a negative height from sign-extending into the
                // width.
                packedTarget = placeable.f & 4294967295L | (long) placeableWidth << 32;
                placeables[idx] = placeable;
            }
        }

        int remaining = measurables.size();
        // Every child not measured above is measured here with the same constraints, so each child
        // is measured exactly once.
        for (int j = 0; j < remaining; j++) {
            jb0 item = (jb0) measurables.get(j);
            if (placeables[j] == null) {
                kl0 placeable2 = item.e(constraints);
                placeables[j] = placeable2;
            }
        }

        int resultWidth;
        int resultHeight;

        // In lookahead the size is the target child's size alone, ignoring all other children.
        if (scope.r()) {
            resultWidth = (int) (packedTarget >> 32);
            resultHeight = (int) (packedTarget & 4294967295L);
        } else {
            resultWidth = 0;
            resultHeight = 0;
            for (int k = 0; k < count; k++) {
                kl0 placeable = placeables[k];
                if (placeable != null) {
                    jb0 item = (jb0) measurables.get(k);
                    Object data = item.l();
                    u6 usize = data instanceof u6 ? (u6) data : null;
                    // Children without u6 data always count toward the size; those whose u6 b is
                    // true are left out.
                    if (usize == null || !(Boolean) usize.b.getValue()) {
                        int currentWidth = placeable.e;
                        if (currentWidth > resultWidth) {
                            resultWidth = currentWidth;
                        }
                        int currentHeight = placeable.f;
                        if (currentHeight > resultHeight) {
                            resultHeight = currentHeight;
                        }
                    }
                }
            }
        }

        boolean isLookingAhead = scope.r();
        java.util.Map alignment = java.util.Collections.emptyMap();
        // Only the regular pass publishes its size to sizeState; lookahead results stay in this
        // object's lookahead fields.
        if (!isLookingAhead) {
            // Same packing as packedTarget: width high, height low with the height masked.
            long packed = (long) resultWidth << 32 | ((long) resultHeight & 4294967295L);
            sizeState.b.setValue(new v30(packed));
            measuredPlaceables = placeables;
            width = resultWidth;
            height = resultHeight;
            return scope.c0(resultWidth, resultHeight, alignment, measurePass);
        }
        lookaheadPlaceables = placeables;
        lookaheadWidth = resultWidth;
        lookaheadHeight = resultHeight;
        return scope.c0(resultWidth, resultHeight, alignment, lookaheadPass);
    }

    @Override
    public final int maxIntrinsicWidth(b40 receiver, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((jb0) measurables.get(0)).V(height);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((jb0) measurables.get(idx)).V(height);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }

    @Override
    public final int minIntrinsicHeight(b40 receiver, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((jb0) measurables.get(0)).X(width);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((jb0) measurables.get(idx)).X(width);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }
}
