// Stand-in for Compose ui's FocusProperties (whether a node can take focus).
package unnamed;

public class PropertyScope {
    public boolean canFocus = true;
}
