// Stand-in for the optional observer a composition's write observer passes each written state to (a Function1).
package unnamed;

public interface ValueObserver {
    void onValue(Object value);
}
