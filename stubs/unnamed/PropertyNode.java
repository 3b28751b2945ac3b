// Stand-in for Compose ui's FocusPropertiesModifierNode: applies focus properties.
package unnamed;

public interface PropertyNode {
    void onEvent(PropertyScope scope);
}
