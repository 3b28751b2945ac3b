// Stand-in for the Compose runtime's MutableFloatState (mutableFloatStateOf): an observed float.
package unnamed;

public class FloatState extends StateValue {
    public FloatState(float value) {
        super(value);
    }

    public float factor() {
        return (Float) getValue();
    }

    public void setFloat(float value) {
        setValue(value);
    }
}
