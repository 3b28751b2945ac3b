// Stand-in for kotlin.collections.builders.ListBuilder (buildList): a growable list that becomes read-only when built.
package unnamed;

import java.util.Arrays;

public final class ListBuilder extends IndexedList {
    public static final ListBuilder EMPTY;

    static {
        EMPTY = new ListBuilder(0);
        EMPTY.isReadOnly = true;
    }

    private Object[] array;
    public int length;
    public boolean isReadOnly;


    public ListBuilder(int initialCapacity) {
        // A negative capacity becomes 0 here, where Kotlin's ListBuilder throws
        // IllegalArgumentException.
        array = new Object[Math.max(initialCapacity, 0)];
    }

    /** Throws UnsupportedOperationException once the list is built. */
    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getCount() {
        return length;
    }

    @Override
    public Object get(int index) {
        checkIndex(index, length);
        return array[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        checkIndex(index, length);
        Object old = array[index];
        array[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        checkIndex(index, length + 1);
        if (length == array.length) {
            // The array doubles, to at least 10 slots; Kotlin's ListBuilder grows by half its
            // capacity, to at least the size needed.
            array = Arrays.copyOf(array, Math.max(length * 2, 10));
        }
        System.arraycopy(array, index, array, index + 1, length - index);
        array[index] = element;
        length++;
        modCount++;
    }

    /** removeAt: IndexedList.remove(int) hands on here. */
    @Override
    public Object getItem(int index) {
        checkIsMutable();
        checkIndex(index, length);
        Object old = array[index];
        System.arraycopy(array, index + 1, array, index, length - index - 1);
        array[--length] = null;
        modCount++;
        return old;
    }

    private static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
