// Stand-in for the Compose runtime's Saver under a second name (the same save member).
package unnamed;

public interface ValueProvider {
    Object apply(SaveScope scope, Object value);
}
