// Stand-in for kotlin.coroutines.CoroutineContext: an immutable set of elements, one per key.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoroutineContext {
    private final Map<Object, ContextElementBase> elements;

    CoroutineContext(Map<Object, ContextElementBase> elements) {
        this.elements = elements;
    }

    /** The elements by key, in the order they were added. */
    Map<Object, ContextElementBase> elements() {
        return elements;
    }

    public ContextElementBase get(Object key) {
        return elements().get(key);
    }

    /** Elements of other replace those with the same key. */
    public CoroutineContext plus(CoroutineContext other) {
        if (other.elements().isEmpty()) {
            return this;
        }
        if (elements().isEmpty()) {
            return other;
        }
        Map<Object, ContextElementBase> merged = new LinkedHashMap<>(elements());
        for (Map.Entry<Object, ContextElementBase> entry : other.elements().entrySet()) {
            merged.remove(entry.getKey());
            merged.put(entry.getKey(), entry.getValue());
        }
        return new CoroutineContext(Collections.unmodifiableMap(merged));
    }

    /** Calls operation.invoke(accumulated, element) for each element in order, starting from initial. */
    public Object fold(Object operation, Object initial) {
        Object accumulated = initial;
        for (ContextElementBase element : elements().values()) {
            accumulated = ((Function2) operation).invoke(accumulated, element);
        }
        return accumulated;
    }

    @Override
    public String toString() {
        return "[" + elements().values() + "]";
    }
}
