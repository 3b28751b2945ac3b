// Stand-in for Compose animation's Easing: maps a linear fraction 0..1 to an eased fraction.
package unnamed;

public interface EasingFn {
    float transform(float fraction);
}
