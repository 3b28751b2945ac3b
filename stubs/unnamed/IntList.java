// Stand-in for androidx.collection's IntList: values[0..size).
package unnamed;

public final class IntList {
    public final int[] values;
    public final int size;

    public IntList(int... values) {
        this.values = values;
        this.size = values.length;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }
}
