/*
 * Measures a stack of children in two kinds of pass: a lookahead pass sized by the child flagged
 * as target, and a main pass sized by the largest child not flagged as leaving. Each pass stores
 * its placeables and size in its own fields and hands a matching ContentPlacement to scope.layout.
 * Only the main pass writes its size into sizeState.measuredSize. The four intrinsic queries each
 * return the largest child value, or 0 when there are no children.
 */
package unnamed;

import java.util.List;

public final class LookaheadMeasurePolicy implements MeasurePolicy {
    public final AnimatedContentScope sizeState;
    public final ContentPlacement lookaheadPass;
    public final ContentPlacement measurePass;
    /**
     * Written by measure, one array per pass, with one entry per child in measurables order; every
     * slot is filled before measure returns.
     */
    public Placeable[] lookaheadPlaceables;
    public Placeable[] measuredPlaceables;
    public int lookaheadWidth;
    public int lookaheadHeight;
    public int width;
    public int height;

    public LookaheadMeasurePolicy(AnimatedContentScope sizeState) {
        this.sizeState = sizeState;
        // Byte 1 builds the placement passed to scope.layout in lookahead passes, byte 0 the one
        // used in main passes.
        this.lookaheadPass = new ContentPlacement(this, (byte) 1);
        this.measurePass = new ContentPlacement(this, (byte) 0);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver, List measurables, int width) {
        // An empty list yields 0; otherwise the maximum over children is returned, so child
        // heights 10, 25 and 7 give 25. The other three intrinsic methods follow the same pattern.
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((Measurable) measurables.get(0)).maxIntrinsicHeight(width);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((Measurable) measurables.get(idx)).maxIntrinsicHeight(width);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((Measurable) measurables.get(0)).minIntrinsicWidth(height);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((Measurable) measurables.get(idx)).minIntrinsicWidth(height);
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
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int count = measurables.size();
        // Slots line up with measurables; the second loop skips any slot the target loop already
        // set, so each child is measured once per call, all with the same constraints.
        Placeable[] placeables = new Placeable[count];
        int first = measurables.size();
        long packedTarget = 0L;

        // First pass measures only children whose AnimatedChildData data has a true; if several qualify, the last
        // one's size wins. If none qualify, packedTarget stays 0 and the lookahead size is 0 x 0.
        for (int idx = 0; idx < first; idx++) {
            Measurable item = (Measurable) measurables.get(idx);
            Object data = item.parentData();
            AnimatedChildData usize = data instanceof AnimatedChildData ? (AnimatedChildData) data : null;
            if (usize != null && (Boolean) usize.isTarget.getValue()) {
                Placeable placeable = item.measure(constraints);
                int placeableWidth = placeable.width;
                // Packs width into the high 32 bits and height into the low 32 bits; a 200 by 100
                // target packs to (200 << 32) | 100 and is unpacked in the lookahead branch below.
                packedTarget = placeable.height & 4294967295L | (long) placeableWidth << 32;
                placeables[idx] = placeable;
            }
        }

        int remaining = measurables.size();
        for (int j = 0; j < remaining; j++) {
            Measurable item = (Measurable) measurables.get(j);
            if (placeables[j] == null) {
                Placeable placeable2 = item.measure(constraints);
                placeables[j] = placeable2;
            }
        }

        int resultWidth;
        int resultHeight;

        // In lookahead the target size is reported even when another child is larger.
        if (scope.isLookingAhead()) {
            resultWidth = (int) (packedTarget >> 32);
            resultHeight = (int) (packedTarget & 4294967295L);
        } else {
            // Starting from 0 means a main pass with no children, or with only leaving children,
            // reports 0 by 0; a leaving 100 by 40 child and a staying 80 by 60 child give 80 by
            // 60.
            resultWidth = 0;
            resultHeight = 0;
            for (int k = 0; k < count; k++) {
                Placeable placeable = placeables[k];
                if (placeable != null) {
                    Measurable item = (Measurable) measurables.get(k);
                    Object data = item.parentData();
                    AnimatedChildData usize = data instanceof AnimatedChildData ? (AnimatedChildData) data : null;
                    // Children without AnimatedChildData data always count toward the size; those whose AnimatedChildData b is
                    // true are left out.
                    if (usize == null || !(Boolean) usize.isLeaving.getValue()) {
                        int currentWidth = placeable.width;
                        if (currentWidth > resultWidth) {
                            resultWidth = currentWidth;
                        }
                        int currentHeight = placeable.height;
                        if (currentHeight > resultHeight) {
                            resultHeight = currentHeight;
                        }
                    }
                }
            }
        }

        boolean isLookingAhead = scope.isLookingAhead();
        // No alignment lines are reported in either pass.
        java.util.Map alignment = java.util.Collections.emptyMap();
        if (!isLookingAhead) {
            // Uses the same packing as the target size, wrapped in IntSize for
            // sizeState.measuredSize; lookahead passes never write this state.
            long packed = (long) resultWidth << 32 | ((long) resultHeight & 4294967295L);
            sizeState.measuredSize.setValue(new IntSize(packed));
            measuredPlaceables = placeables;
            width = resultWidth;
            height = resultHeight;
            return scope.layout(resultWidth, resultHeight, alignment, measurePass);
        }
        // Lookahead results go to their own fields, so the main pass's placeables and size stay as
        // the last main measure left them.
        lookaheadPlaceables = placeables;
        lookaheadWidth = resultWidth;
        lookaheadHeight = resultHeight;
        return scope.layout(resultWidth, resultHeight, alignment, lookaheadPass);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((Measurable) measurables.get(0)).maxIntrinsicWidth(height);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((Measurable) measurables.get(idx)).maxIntrinsicWidth(height);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int maxValue = ((Measurable) measurables.get(0)).minIntrinsicHeight(width);
            int size = measurables.size();
            for (int idx = 1; idx < size; idx++) {
                int current = ((Measurable) measurables.get(idx)).minIntrinsicHeight(width);
                if (current > maxValue) {
                    maxValue = current;
                }
            }
            return maxValue;
        }
    }
}
