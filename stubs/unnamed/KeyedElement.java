// Stand-in for a Compose ui modifier element known only by its int key (UiHelpers.keyedModifier); it changes
// nothing in layout or drawing.
package unnamed;

public final class KeyedElement implements UiModifier {
    public final int key;

    public KeyedElement(int key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedElement && ((KeyedElement) o).key == key;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
