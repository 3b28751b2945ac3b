// Stand-in for Compose animation's TweenSpec: duration, delay and easing.
package unnamed;

public final class TweenConfig implements DurationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final EasingFn easing;

    public TweenConfig(int durationMillis, int delayMillis, EasingFn easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public long totalMillis() {
        return (long) delayMillis + durationMillis;
    }

    @Override
    public float valueAt(long playTimeMillis, float start, float end) {
        long time = Math.max(0L, playTimeMillis - delayMillis);
        float fraction = durationMillis <= 0 ? 1.0F : Math.min(1.0F, time / (float) durationMillis);
        return start + (end - start) * easing.transform(fraction);
    }
}
