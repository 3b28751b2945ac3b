// Stand-in for the Compose runtime's MutableLongState: an observed long (a time in milliseconds).
package unnamed;

public final class Clock extends StateValue {
    public Clock(long value) {
        super(value);
    }

    public void update(Long value) {
        setValue(value);
    }

    public long longValue() {
        return (Long) getValue();
    }
}
