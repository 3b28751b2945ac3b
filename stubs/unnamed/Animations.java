// Stand-in for Compose animation's animateDpAsState: the value (a Float of dp) animates to each new target.
package unnamed;

public final class Animations {
    public static AnimatedValue animateDp(float target, Object spec, String label, UiComposer composer, int changed,
            int defaults) {
        return TransitionHost.animateAsState(target, (defaults & 2) != 0 ? null : spec, composer);
    }
}
