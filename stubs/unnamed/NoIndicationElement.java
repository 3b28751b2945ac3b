// Stand-in for a modifier element that turns the press indication off (here there is none to draw).
package unnamed;

public final class NoIndicationElement implements UiModifier {
    @Override
    public boolean equals(Object o) {
        return o instanceof NoIndicationElement;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
