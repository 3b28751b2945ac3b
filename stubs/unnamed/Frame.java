// Stand-in for a Compose layout-modifier node as its placement reads it: fill, the position (a packed IntOffset)
// or layer block the child is placed with.
package unnamed;

public class Frame {
    public Object fill;

    public Frame(Object fill) {
        this.fill = fill;
    }
}
