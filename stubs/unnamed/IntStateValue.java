// Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf): an observed int.
package unnamed;

public class IntStateValue extends StateValue {
    public IntStateValue(int value) {
        super(value);
    }

    public int getInt() {
        return (Integer) getValue();
    }

    public int intValue() {
        return getInt();
    }

    public void setInt(int value) {
        setValue(value);
    }
}
