// Stand-in for the Compose runtime's MutableVector: an array e with g items in use.
package unnamed;

import java.util.Arrays;

public final class MutableVector {
    public Object[] e;
    public int g;

    public MutableVector(Object[] content) {
        this.e = content;
    }

    /** Inserts the items of other at index. */
    public void c(int index, MutableVector other) {
        int n = other.g;
        if (n == 0) {
            return;
        }
        if (g + n > e.length) {
            e = Arrays.copyOf(e, Math.max(g + n, e.length * 2));
        }
        System.arraycopy(e, index, e, index + n, g - index);
        System.arraycopy(other.e, 0, e, index, n);
        g += n;
    }

    public void add(Object item) {
        if (g == e.length) {
            e = Arrays.copyOf(e, Math.max(16, e.length * 2));
        }
        e[g++] = item;
    }

    /** Removes the first occurrence of item; true when it was there. */
    public boolean remove(Object item) {
        for (int i = 0; i < g; i++) {
            if (e[i] == item) {
                System.arraycopy(e, i + 1, e, i, g - i - 1);
                e[--g] = null;
                return true;
            }
        }
        return false;
    }

    /** Removes every item. */
    public void g() {
        Arrays.fill(e, 0, g, null);
        g = 0;
    }
}
