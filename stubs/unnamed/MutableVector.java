// Stand-in for the Compose runtime's MutableVector: an array content with size items in use.
package unnamed;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    /** Inserts the items of other at index. */
    public void addAll(int index, MutableVector other) {
        int n = other.size;
        if (n == 0) {
            return;
        }
        if (size + n > content.length) {
            content = Arrays.copyOf(content, Math.max(size + n, content.length * 2));
        }
        System.arraycopy(content, index, content, index + n, size - index);
        System.arraycopy(other.content, 0, content, index, n);
        size += n;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, content.length * 2));
        }
        content[size++] = item;
    }

    /** Removes the first occurrence of item; true when it was there. */
    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i] == item) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes every item. */
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
