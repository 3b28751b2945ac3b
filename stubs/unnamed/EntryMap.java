// Stand-in for androidx.collection's SimpleArrayMap (a plain map here).
package unnamed;

import java.util.HashMap;

public class EntryMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
