// Stand-in for Compose animation's Animatable(Float): a float animated on demand (animateTo, snapTo).
package unnamed;

public final class AnimatedFloat extends AnimatedValue {
    public AnimatedFloat(float initial) {
        super(initial, null);
    }
}
