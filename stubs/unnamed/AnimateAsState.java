// Stand-in for Compose animation's animateFloatAsState.
package unnamed;

public final class AnimateAsState {
    public static ReadableState animateFloatAsState(float target, Object spec, String label, UiComposer composer, int changed, int defaults) {
        // The label is ignored here; Compose uses it only to name the animation for tooling.
        return TransitionHost.animateAsState(target, (defaults & 2) != 0 ? null : spec, composer);
    }
}
