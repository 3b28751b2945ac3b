// Stand-in for the Compose runtime's RememberObserver: told when it enters and leaves the composition.
package unnamed;

public interface RememberedValue {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
