/*
 * Launches the app's suspend lambdas on a context that dispatches through the main looper, then
 * moves the Robolectric clock to see when they resume. Each test builds a fresh root JobSupport,
 * so no job carries over between tests. Cancelling before the clock moves must stop a lambda from
 * ever resuming, and the job must still end up completed.
 */
package ro.stratulat.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Coroutines;
import unnamed.FrameClock;
import unnamed.CoroutineContext;
import unnamed.Repeater;
import unnamed.StateValue;
import unnamed.SuspendInvoker;
import unnamed.StandaloneCoroutine;
import unnamed.JobSupport;

/** The app's suspend lambdas on the main looper: a delay resumes them, a cancel stops them. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineTest {
    static CoroutineContext mainContext(JobSupport root) {
        // The Repeater wraps a main-looper Handler, so nothing launched here runs until the test
        // idles the shadow looper.
        return root.plus(new Repeater(new Handler(Looper.getMainLooper())));
    }

    @Test
    public void delayedRevealResumesAfterItsDelayUnlessCancelled() {
        CoroutineContext context = mainContext(new JobSupport(null));
        StateValue shown = new StateValue(false);
        StandaloneCoroutine job = Coroutines.launch(() -> context, null, new SuspendInvoker(shown, null, (byte) 4), 1);
        // Idling 499 ms and then 2 ms more brackets the reveal. The value must still be false at
        // 499 ms and true by 501 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(false, shown.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        assertEquals(true, shown.getValue());
        assertTrue(job.isCompleted());

        StateValue other = new StateValue(false);
        StandaloneCoroutine cancelled = Coroutines.launch(() -> context, null, new SuspendInvoker(other, null, (byte) 4), 1);
        // The job is cancelled before any idling, so the delay never resumes and the value stays
        // false even a full second later.
        cancelled.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(false, other.getValue());
        assertTrue(cancelled.isCompleted());
    }

    @Test
    public void frameLoopRunsUntilCancelled() {
        CoroutineContext context = mainContext(new JobSupport(null)).plus(new FrameClock());
        StandaloneCoroutine job = Coroutines.launch(() -> context, null, new SuspendInvoker(2, null), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The loop is still active after 100 ms of frames, so it does not end on its own within
        // that span.
        assertTrue(job.isActive());
        job.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(job.isCompleted());
    }
}
