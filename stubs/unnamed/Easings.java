// Stand-in for Compose animation's easing constants (FastOutSlowInEasing, LinearEasing).
package unnamed;

public final class Easings implements EasingFn {
    /** FastOutSlowIn: the cubic Bezier (0.4, 0) (0.2, 1). */
    public static final EasingFn DEFAULT = new Easings(0.4F, 0.0F, 0.2F, 1.0F);
    public static final EasingFn LINEAR = fraction -> fraction;

    private final float a, b, c, d;

    private Easings(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0F - t;
        return 3.0F * u * u * t * p1 + 3.0F * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0.0F || fraction >= 1.0F) {
            return Math.max(0.0F, Math.min(1.0F, fraction));
        }
        float low = 0.0F, high = 1.0F, t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2.0F;
            if (bezier(a, c, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(b, d, t);
    }
}
