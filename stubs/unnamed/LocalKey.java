// Stand-in for the Compose runtime's CompositionLocal: a key whose value providers give to the composables below them.
package unnamed;

public class LocalKey {
    private final Object defaultValue;
    private final Action defaultFactory;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.defaultFactory = null;
    }

    /** A local whose default comes from factory (it may throw when no provider is found). */
    public LocalKey(Action factory) {
        this.defaultValue = null;
        this.defaultFactory = factory;
    }

    public Object defaultValue() {
        return defaultFactory != null ? defaultFactory.invoke() : defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }

    public ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value, false);
    }

    /** The holder for provided: the previous one when its value is equal, else a new one. */
    public LocalValueHolder updatedStateOf(ProvidedValue provided, LocalValueHolder previous) {
        if (previous != null && Checks.areEqual(previous.value, provided.value)) {
            return previous;
        }
        return new LocalValueHolder(provided.value);
    }
}
