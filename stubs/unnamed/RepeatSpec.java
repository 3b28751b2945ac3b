// Stand-in for Compose animation's InfiniteRepeatableSpec: repeats a duration-based spec forever.
package unnamed;

public final class RepeatSpec {
    public final DurationSpec animation;
    public final RepeatBehavior repeatMode;

    public RepeatSpec(DurationSpec animation, RepeatBehavior repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }

    /** The value after playTimeMillis of endless repetition from start to end. */
    public float valueAt(long playTimeMillis, float start, float end) {
        long period = Math.max(1L, animation.totalMillis());
        long iteration = playTimeMillis / period;
        long inPeriod = playTimeMillis % period;
        if (repeatMode == RepeatBehavior.Reverse && (iteration & 1L) == 1L) {
            return animation.valueAt(inPeriod, end, start);
        }
        return animation.valueAt(inPeriod, start, end);
    }
}
