// Stand-in for the kotlin.collections set functions the files call (SetsKt); hands on to kotlin-stdlib.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    /** Read-only set of the elements in the given order; one element gives a singleton. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
