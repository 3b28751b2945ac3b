// Stand-in for Compose ui's ProgressBarRangeInfo: the current value within a range.
package unnamed;

public final class ProgressRange {
    public static final ProgressRange INDETERMINATE = new ProgressRange(0.0F, new Bounds(0.0F, 0.0F));

    /** The closed float range start..end. */
    public static final class Bounds {
        public final float start;
        public final float end;

        public Bounds(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }

    public final float current;
    public final Bounds range;

    public ProgressRange(float current, Bounds range) {
        this.current = current;
        this.range = range;
    }
}
