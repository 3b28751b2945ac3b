/*
 * Receives pointer events for a node and hands each pass to the suspended handler coroutines
 * waiting for that pass. The first event lazily launches a job that runs the handler body.
 * Registered handlers live in pointerHandlers and are copied into activeHandlers under a lock for
 * each dispatch, then cleared afterwards. Density or view-configuration changes, and A0, cancel
 * the job so the next event starts a new one. When input is cancelled while the last recorded
 * event still had a pressed change, a synthetic released copy is sent through Initial, Main and
 * Final in turn.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PointerInputNode extends AbstractModifierNode implements PointerInputModifierNode, Density, PointerInputScope {
    public Object pointerKeyOne;
    public Object pointerKeyTwo;
    public PointerInputEventHandler eventHandler;
    public PointerEvent currentChanges;
    public StandaloneCoroutine pointerJob;
    /**
     * Both this field and handlerLock refer to this one vector, so they share its monitor.
     */
    public final MutableVector pointerHandlers = new MutableVector(new PointerEventHandlerCoroutine[16]);
    // Guards copying pointerHandlers into activeHandlers.
    public final MutableVector handlerLock = pointerHandlers;
    /**
     * Per-dispatch snapshot of pointerHandlers. It is filled at the start of dispatchHandlers and
     * emptied in that method's finally block.
     */
    public final MutableVector activeHandlers = new MutableVector(new PointerEventHandlerCoroutine[16]);
    /**
     * Holds the last event that still had an unreleased change; onCancelPointerInput uses it to
     * send a synthetic release.
     */
    public PointerEvent pendingChanges;

    public PointerInputNode(Object keyOne, Object keyTwo, PointerInputEventHandler handler) {
        this.pointerKeyOne = keyOne;
        this.pointerKeyTwo = keyTwo;
        this.eventHandler = handler;
        // Starts as the empty event until the first Initial pass arrives.
        currentChanges = EmptyPointerEvent.INSTANCE;
    }

    @Override
    public final void A0() {
        cancelPointerInput();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        if (pass == PointerEventPass.Initial) {
            this.currentChanges = pointerEvent;
        }
        if (pointerJob == null) {
            // The job is launched on the first event and reused until cancelPointerInput sets it
            // back to null; the next event then launches a fresh one.
            pointerJob = Coroutines.launch(v0(), null, new PointerInputBody(this, null), 1);
        }
        dispatchHandlers(pointerEvent, pass);
        // pendingChanges keeps this event only when some change fails the PointerChanges.g check; if every
        // change passes, or the list is empty, it is set to null.
        List list = pointerEvent.changes;
        int size = ((Collection) list).size();
        int i = 0;
        while (true) {
            if (i >= size) {
                // Reaching the end means every change passed the check, which also covers an empty
                // change list.
                pointerEvent = null;
                break;
            } else {
                if (!PointerChanges.changedToUpIgnoreConsumed((PointerInputChange) list.get(i))) {
                    break;
                } else {
                    i++;
                }
            }
        }
        pendingChanges = pointerEvent;
    }

    public final void dispatchHandlers(PointerEvent event, PointerEventPass pass) {
        synchronized (handlerLock) {
            MutableVector handlers = activeHandlers;
            // The copy is taken under the lock, and the loops below run on it outside the lock, so
            // handlers added or removed while resuming do not disturb the iteration.
            handlers.addAll(handlers.size, pointerHandlers);
        }
        try {
            int ordinal = pass.ordinal();
            if (ordinal == 0 || ordinal == 2) {
                MutableVector handlers = activeHandlers;
                Object[] items = handlers.content;
                int count = handlers.size;
                for (int i = 0; i < count; i++) {
                    PointerEventHandlerCoroutine handler = (PointerEventHandlerCoroutine) items[i];
                    if (pass == handler.h) {
                        SuspendedCall continuation = handler.g;
                        if (continuation != null) {
                            // The continuation is cleared before it is resumed, so a handler is
                            // resumed at most once per wait even if it is reached again.
                            handler.g = null;
                            continuation.resumeWith(event);
                        }
                    }
                }
                return;
            }
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Ordinal 1 visits the handlers in reverse order.
            MutableVector handlers = activeHandlers;
            int index = handlers.size - 1;
            Object[] items = handlers.content;
            if (index < items.length) {
                // With an empty snapshot the index starts at -1 and the loop body never runs.
                while (-1 < index) {
                    PointerEventHandlerCoroutine handler = (PointerEventHandlerCoroutine) items[index];
                    if (pass == handler.h) {
                        SuspendedCall continuation = handler.g;
                        if (continuation != null) {
                            handler.g = null;
                            continuation.resumeWith(event);
                        }
                    }
                    index--;
                }
            }
        } finally {
            // Clearing in finally empties the snapshot even when a resumed handler throws;
            // otherwise the next call would append the registered handlers again and resume
            // duplicates.
            activeHandlers.clear();
        }
    }

    public final void cancelPointerInput() {
        JobSupport job = pointerJob;
        if (job != null) {
            // Cancelling with a reset exception ends the handler body, and clearing pointerJob
            // lets onPointerEvent start a new one.
            job.cancel(new PointerInputResetException("Pointer input was reset", (byte) 2));
            pointerJob = null;
        }
    }

    @Override
    public final void onDensityChange() {
        cancelPointerInput();
    }

    @Override
    public final void onViewConfigurationChange() {
        cancelPointerInput();
    }

    @Override
    public final float density() {
        // Density values come from the layout node this node is attached to, looked up again on
        // every read.
        return LayoutNodeLookup.requireLayoutNode(this).density.density();
    }

    @Override
    public final float fontScale() {
        return LayoutNodeLookup.requireLayoutNode(this).density.fontScale();
    }

    @Override
    public final void onCancelPointerInput() {
        PointerEvent event = pendingChanges;
        if (event == null) {
            return;
        }
        List list = event.changes;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            if (((PointerInputChange) list.get(i)).d) {
                // Re-dispatch the pending event with every change released.
                ArrayList arrayList = new ArrayList(list.size());
                int changeCount = list.size();
                for (int index = 0; index < changeCount; index++) {
                    PointerInputChange change = (PointerInputChange) list.get(index);
                    long id = change.a;
                    long time = change.b;
                    long position = change.c;
                    boolean down = change.d;
                    float pressure = change.e;
                    int type = change.i;
                    // Each copy keeps id, time, position, pressure and type, and marks itself not
                    // down. It reuses the current time and position as the previous ones, and
                    // passes the old d value to both following flags.
                    arrayList.add(new PointerInputChange(id, time, position, false, pressure, time, position, down, down, type, 0L, 1.0f, 0L));
                }
                PointerEvent releasedEvent = new PointerEvent(arrayList, null);
                currentChanges = releasedEvent;
                // The three passes run in order so handlers waiting on any of them see the
                // release.
                dispatchHandlers(releasedEvent, PointerEventPass.Initial);
                dispatchHandlers(releasedEvent, PointerEventPass.Main);
                dispatchHandlers(releasedEvent, PointerEventPass.Final);
                // Clearing pendingChanges stops a second cancel from resending the release.
                pendingChanges = null;
                return;
            }
            i++;
        }
    }
}
