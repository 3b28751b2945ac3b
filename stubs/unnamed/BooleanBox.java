// Stand-in for a boxed boolean flag (a mutable holder of one boolean, as kotlin's Ref.BooleanRef).
package unnamed;

public final class BooleanBox {
    public boolean value;

    public BooleanBox(boolean value) {
        this.value = value;
    }
}
