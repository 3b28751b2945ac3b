// Stand-in for kotlin.jvm.internal.Ref.IntRef: an int local variable captured by a lambda and changed there.
package unnamed;

public final class ValueHolder {
    public int element;

    public ValueHolder() {
    }
}
