// Stand-in for the Compose runtime's ProvidedValue: a local with the value given to it (local provides value).
package unnamed;

public final class ProvidedValue {
    public final LocalKey local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedValue(LocalKey local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
