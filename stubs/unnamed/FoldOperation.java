// Stand-in for kotlinx.coroutines.internal.ThreadContextKt's fold lambdas: 15 counts thread-context elements, 16 finds one, 17 updates them into a ThreadContextState.
package unnamed;

/**
 * Any mode other than 15 or 16 runs the update fold, which casts accumulated to
 * ThreadContextState.
 */
public final class FoldOperation implements Function2 {
    public final byte mode;

    public FoldOperation(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        switch (mode) {
            case 15:
                if (!(element instanceof ContextElement)) {
                    return accumulated;
                }
                int count = accumulated instanceof Integer ? (Integer) accumulated : 1;
                return count == 0 ? element : Integer.valueOf(count + 1);
            case 16:
                if (accumulated != null) {
                    return accumulated;
                }
                return element instanceof ContextElement ? element : null;
            default:
                ThreadContextState state = (ThreadContextState) accumulated;
                if (element instanceof ContextElement) {
                    ContextElement threadElement = (ContextElement) element;
                    state.append(threadElement, threadElement.updateThreadContext(state.context));
                }
                return state;
        }
    }
}
