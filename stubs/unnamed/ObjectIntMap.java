// Stand-in for androidx.collection's MutableObjectIntMap; get answers -1 for a missing key.
package unnamed;

import java.util.HashMap;

public final class ObjectIntMap {
    private final HashMap<Object, Integer> map = new HashMap<>();

    public void put(Object key, int value) {
        map.put(key, value);
    }

    public int get(Object key) {
        Integer value = map.get(key);
        return value != null ? value : -1;
    }
}
