// Stand-in for androidx.collection's MutableScatterMap as used for semantics properties: entries in
// insertion order in keys/values, with the metadata control bytes (one per slot, high bit clear when
// the slot holds an entry) that GameScreens.isImportant scans group by group.
package unnamed;

import java.util.Arrays;

public final class PropMap {
    private static final long ALL_EMPTY = 0x8080808080808080L;

    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];
    private int size;

    public PropMap() {
        rebuild(7);
    }

    public int size() {
        return size;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key || (keys[i] != null && keys[i].equals(key))) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean contains(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        int capacity = keys.length;
        if (size + 1 > capacity) {
            // Capacities are 2^n - 1, as in the scatter map: 7, 15, 31, ...
            int next = capacity;
            while (next < size + 1) {
                next = next * 2 + 1;
            }
            rebuild(next);
        }
        keys[size] = key;
        values[size] = value;
        setControl(size, 0);
        size++;
    }

    public void putAll(PropMap other) {
        for (int i = 0; i < other.size; i++) {
            put(other.keys[i], other.values[i]);
        }
    }

    private void rebuild(int capacity) {
        keys = Arrays.copyOf(keys, capacity);
        values = Arrays.copyOf(values, capacity);
        // (capacity + 1 + 7 cloned bytes + 7) / 8 words, every byte empty (0x80) but the sentinel.
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        setControl(capacity, 0xFF);
        for (int i = 0; i < size; i++) {
            setControl(i, 0);
        }
    }

    private void setControl(int slot, int value) {
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | ((long) value << shift);
    }
}
