// Stand-in for the Compose collection maps (MutableIntObjectMap, MutableScatterMap): a plain hash map.
package unnamed;

import java.util.HashMap;

public final class IntMap extends HashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
