// Stand-in for androidx.collection's SparseArrayCompat / IntObjectMap: int keys kept sorted in keys[0..size),
// their values at the same index in values.
package unnamed;

import java.util.Arrays;

public final class IntObjectMap {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap() {
        this(10);
    }

    public IntObjectMap(int capacity) {
        keys = new int[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    private int indexOf(int key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public void put(int key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public Object get(int key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public boolean containsKey(int key) {
        return indexOf(key) >= 0;
    }

    public void remove(int key) {
        int index = indexOf(key);
        if (index >= 0) {
            System.arraycopy(keys, index + 1, keys, index, size - index - 1);
            System.arraycopy(values, index + 1, values, index, size - index - 1);
            size--;
            values[size] = null;
        }
    }

    public void clear() {
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
