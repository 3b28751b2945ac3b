// Stand-in for Compose animation's infinite-transition float state as UiHelpers names it (the spinner's angle).
package unnamed;

public final class AnimatedAngle extends AnimatedValue {
    public AnimatedAngle(float initial, android.view.View host) {
        super(initial, host);
    }
}
