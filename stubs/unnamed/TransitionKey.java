// Stand-in for Compose animation's transition segment key (type only).
package unnamed;

public final class TransitionKey {
}
