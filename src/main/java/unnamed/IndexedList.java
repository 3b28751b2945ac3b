/*
 * Adapts two abstract accessors to AbstractList. size() reports getCount() and remove(int) returns
 * getItem(i). Both are final, so subclasses supply getCount, getItem and the get(int) that
 * AbstractList still leaves abstract.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public IndexedList() {}

    public IndexedList(int i) {}

    public abstract int getCount();

    // Removes the element at the given index; backs remove(int).
    public abstract Object getItem(int i);

    @Override
    public final int size() {
        return getCount();
    }

    @Override
    public final Object remove(int i) {
        return getItem(i);
    }
}
