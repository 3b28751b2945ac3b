// Stand-in for the Compose runtime's PersistentCompositionLocalMap: an immutable map of locals to their holders.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalsMap {
    public static final LocalsMap EMPTY = new LocalsMap(new LinkedHashMap<>());
    final LinkedHashMap<LocalKey, LocalValueHolder> entries;

    LocalsMap(LinkedHashMap<LocalKey, LocalValueHolder> entries) {
        this.entries = entries;
    }

    public boolean containsKey(LocalKey local) {
        return entries.containsKey(local);
    }

    public LocalsMap putValue(LocalKey local, LocalValueHolder holder) {
        LinkedHashMap<LocalKey, LocalValueHolder> copy = new LinkedHashMap<>(entries);
        copy.put(local, holder);
        return new LocalsMap(copy);
    }

    /** The provided value of local, or its default. */
    public Object read(LocalKey local) {
        LocalValueHolder holder = entries.get(local);
        return holder != null ? holder.value : local.defaultValue();
    }

    /**
     * The holders for provided (ComposerKt.updateCompositionMap): each value keeps its previous holder when equal; a value
     * that may not override one in parent is left out.
     */
    public static LocalsMap merge(ProvidedValue[] provided, LocalsMap parent, LocalsMap previous) {
        LinkedHashMap<LocalKey, LocalValueHolder> out = new LinkedHashMap<>();
        for (ProvidedValue value : provided) {
            LocalKey local = value.local;
            if (value.canOverride || !parent.containsKey(local)) {
                out.put(local, local.updatedStateOf(value, previous.entries.get(local)));
            }
        }
        return new LocalsMap(out);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalsMap && entries.equals(((LocalsMap) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("LocalsMap{");
        for (Map.Entry<LocalKey, LocalValueHolder> e : entries.entrySet()) {
            out.append(e.getKey()).append('=').append(e.getValue().value).append(' ');
        }
        return out.append('}').toString();
    }
}
