// Stand-in for kotlinx.coroutines.internal.ThreadState: the thread-context elements of a context and the values they returned.
package unnamed;

public final class ThreadContextState {
    public final CoroutineContext context;
    public final ContextElement[] elements;
    public final Object[] values;
    private int count;

    public ThreadContextState(int size, CoroutineContext context) {
        this.context = context;
        this.elements = new ContextElement[size];
        this.values = new Object[size];
    }

    void append(ContextElement element, Object value) {
        elements[count] = element;
        values[count] = value;
        count++;
    }
}
