// Stand-in for Compose animation's animateFloatAsState.
package unnamed;

public final class FloatAnimations {
    public static ReadableState animate(float target, Object spec, String label, UiComposer composer, int changed,
            int defaults) {
        // The label is ignored here.
        return TransitionHost.animateAsState(target, (defaults & 2) != 0 ? null : spec, composer);
    }
}
