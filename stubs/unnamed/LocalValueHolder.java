// Stand-in for the Compose runtime's ValueHolder of a composition local: the value a provider gave.
package unnamed;

public final class LocalValueHolder {
    public final Object value;

    public LocalValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValueHolder && Checks.areEqual(value, ((LocalValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
