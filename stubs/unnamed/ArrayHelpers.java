// Stand-in for kotlin.collections.ArraysKt.toList(IntArray); hands on to kotlin-stdlib.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The ints boxed in a new read-only list of the same order. */
    public static List toList(int[] values) {
        return ArraysKt.toList(values);
    }
}
