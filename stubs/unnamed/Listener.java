// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener: a task to run on an executor when the future is done, in a linked list.
package unnamed;

import java.util.concurrent.Executor;

public final class Listener {
    public static final Listener TOMBSTONE = new Listener(null, null, null);

    public final Runnable task;
    public final Executor executor;
    public final Listener next;

    public Listener(Runnable task, Executor executor, Listener next) {
        this.task = task;
        this.executor = executor;
        this.next = next;
    }
}
