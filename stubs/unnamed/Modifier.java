// Stand-in for Compose ui's Modifier: the root modifier type; c(next) chains (Modifier.then).
package unnamed;

public interface Modifier {
    default Modifier c(Modifier next) {
        return UiModifier.combine(this, next);
    }
}
