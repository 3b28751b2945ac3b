// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter: a thread blocked in get(), in a linked list.
package unnamed;

public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter(null);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}
