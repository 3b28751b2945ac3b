// Stand-in for Compose animation's SpringSpec: a damped spring with a stiffness.
package unnamed;

public final class SpringConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /**
     * Advances a spring moving towards target by dtSeconds; state holds {value, velocity}.
     * Returns true once it has settled (and then snaps to target).
     */
    public boolean step(float[] state, float target, float dtSeconds) {
        float omega = (float) Math.sqrt(stiffness);
        int steps = Math.max(1, (int) Math.ceil(dtSeconds / 0.004F));
        float h = dtSeconds / steps;
        for (int i = 0; i < steps; i++) {
            float force = -stiffness * (state[0] - target) - 2.0F * dampingRatio * omega * state[1];
            state[1] += force * h;
            state[0] += state[1] * h;
        }
        float scale = Math.max(1.0F, Math.abs(target));
        if (Math.abs(state[0] - target) < 0.001F * scale && Math.abs(state[1]) < 0.01F * scale) {
            state[0] = target;
            state[1] = 0.0F;
            return true;
        }
        return false;
    }
}
