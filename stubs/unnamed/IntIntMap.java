// Stand-in for androidx.collection's MutableIntIntMap; get answers -1 for a missing key.
package unnamed;

import java.util.HashMap;

public final class IntIntMap {
    private final HashMap<Integer, Integer> map = new HashMap<>();

    public void put(int key, int value) {
        map.put(key, value);
    }

    public int get(int key) {
        Integer value = map.get(key);
        return value != null ? value : -1;
    }

    public void clear() {
        map.clear();
    }
}
