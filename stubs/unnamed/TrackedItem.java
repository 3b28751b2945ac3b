// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode: a node of a list of waiters; only its printed form is used.
package unnamed;

public class TrackedItem {
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
