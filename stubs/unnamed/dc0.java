// Stand-in for Compose ui's Modifier (obfuscated name): the root modifier type; c(next) chains (Modifier.then).
package unnamed;

public interface dc0 {
    default dc0 c(dc0 next) {
        return UiModifier.combine(this, next);
    }
}
