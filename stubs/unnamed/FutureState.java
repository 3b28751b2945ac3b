// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (ResolvableFuture): a future set once, whose fields change only through DefaultGame's synchronized compare-and-set helper.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;

/**
 * Unlike AndroidX's ResolvableFuture, cancel ignores mayInterruptIfRunning and stores a plain
 * failure with no interruptTask call; addListener has no null checks on task or executor; get does
 * not check for an interrupt before it first parks, and a timed-out or interrupted get leaves its
 * waiter node in the list instead of removing it; listeners run newest first, while AndroidX runs
 * them in the order added.
 */
public class FutureState implements Future<Object> {
    static final UiHelpers ATOMIC_HELPER = new DefaultGame();
    private static final Object NULL = new SymbolMarker();

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Failure(new CancellationException("Future.cancel() was called.")));
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        return current instanceof Failure && ((Failure) current).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /** Runs task on executor once the future is done (at once if it is). */
    public void addListener(Runnable task, Executor executor) {
        synchronized (this) {
            if (listeners != Listener.TOMBSTONE) {
                listeners = new Listener(task, executor, listeners);
                return;
            }
        }
        executor.execute(task);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + Math.min(unit.toNanos(timeout), Long.MAX_VALUE / 2);
        if (value == null) {
            Waiter node = new Waiter(Thread.currentThread());
            Waiter head;
            do {
                head = waiters;
                ATOMIC_HELPER.setNext(node, head);
            } while (!ATOMIC_HELPER.casWaiters(this, head, node));
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                LockSupport.parkNanos(this, left);
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
            ATOMIC_HELPER.setThread(node, null);
        }
        return report(value);
    }

    private static Object report(Object current) throws ExecutionException {
        if (current instanceof Failure) {
            Throwable error = ((Failure) current).exception;
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            throw new ExecutionException(error);
        }
        return current == NULL ? null : current;
    }

    private boolean complete(Object result) {
        if (!ATOMIC_HELPER.compareAndSetItem(this, null, result)) {
            return false;
        }
        Waiter waiter;
        do {
            waiter = waiters;
        } while (!ATOMIC_HELPER.casWaiters(this, waiter, Waiter.TOMBSTONE));
        for (; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                ATOMIC_HELPER.setThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        Listener listener;
        do {
            listener = listeners;
        } while (!ATOMIC_HELPER.casListeners(this, listener));
        for (; listener != null; listener = listener.next) {
            listener.executor.execute(listener.task);
        }
        return true;
    }
}
