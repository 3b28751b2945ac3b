/*
 * Wraps a TrackedItem, and toString renders it between Removed[ and ].
 */
package unnamed;

public final class RemovedItem
{
    public final TrackedItem item;

    public RemovedItem(final TrackedItem item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
