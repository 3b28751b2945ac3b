// Stand-in for the Compose runtime's PersistentCompositionLocalMap.Builder.
package unnamed;

import java.util.LinkedHashMap;

public final class LocalsMapBuilder {
    public LocalsMap source;
    private final LinkedHashMap<LocalKey, LocalValueHolder> entries;

    public LocalsMapBuilder(LocalsMap source) {
        this.source = source;
        this.entries = new LinkedHashMap<>(source.entries);
    }

    public void putAll(LocalsMap values) {
        entries.putAll(values.entries);
    }

    /** The built map; the source itself when nothing changed. */
    public LocalsMap build() {
        return entries.equals(source.entries) ? source : new LocalsMap(entries);
    }
}
