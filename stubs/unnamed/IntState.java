// Stand-in for the Compose runtime's MutableIntState under the screens' name: an IntStateValue.
package unnamed;

public class IntState extends IntStateValue {
    public IntState(int value) {
        super(value);
    }
}
