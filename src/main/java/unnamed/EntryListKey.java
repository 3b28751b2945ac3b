/*
 * Acts as a value key over an entry list and a SolidColor config: equals compares both, and
 * hashCode mixes both with a fixed run of constants.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryListKey extends VectorNode {
    public final ArrayList entries;
    public final SolidColor config;

    public EntryListKey(ArrayList entryList, SolidColor config) {
        this.entries = entryList;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<?> cls = other.getClass();
                // Requires the exact class rather than an assignable one; config is compared
                // before entries.
                if (EntryListKey.class == cls) {
                    EntryListKey that = (EntryListKey) other;
                    if (this.config.equals(that.config) && this.entries.equals(that.entries)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        int entriesHash = entries.hashCode() * prime;
        int configHash = config.hashCode();
        int configSum = configHash + entriesHash;
        int result = configSum * prime;

        // From here every input is a constant, so only entries and config make two keys hash
        // differently; this first step uses 961, which is 31 times 31.
        result = HashAndPathHelpers.hashFloat(1.0F, result, 961);
        result = HashAndPathHelpers.hashFloat(1.0F, result, prime);
        result = HashAndPathHelpers.hashFloat(1.0F, result, prime);
        result = HashAndPathHelpers.hashInt(0, result, prime);
        result = HashAndPathHelpers.hashInt(2, result, prime);
        result = HashAndPathHelpers.hashFloat(1.0F, result, prime);
        result = HashAndPathHelpers.hashFloat(0.0F, result, prime);
        result = HashAndPathHelpers.hashFloat(1.0F, result, prime);
        result = HashAndPathHelpers.hashFloat(0.0F, result, prime);

        // Integer.hashCode(0) is 0, so this addition leaves the result unchanged.
        return Integer.hashCode(0) + result;
    }
}
