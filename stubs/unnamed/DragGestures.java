// Stand-in for Compose foundation's drag gesture helpers: awaiting the horizontal touch slop, following a
// drag, and detectHorizontalDragGestures (the FrameUpdater detector run once per gesture in a pointer scope).
package unnamed;

public final class DragGestures {
    private static final Object CONTINUE = new Object();
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /** A suspending loop over pointer events: step returns CONTINUE to wait for the next event. */
    private abstract static class EventLoop implements Continuation {
        final PointerScope scope;
        final Continuation outer;

        EventLoop(PointerScope scope, Continuation outer) {
            this.scope = scope;
            this.outer = outer;
        }

        abstract Object step(PointerEvent event);

        @Override
        public CoroutineContext getContext() {
            return outer.getContext();
        }

        Object run() {
            while (true) {
                Object event = scope.awaitPointerEvent(PointerPass.Main, this);
                if (event == SUSPENDED) {
                    return SUSPENDED;
                }
                Object out = step((PointerEvent) event);
                if (out != CONTINUE) {
                    return out;
                }
            }
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Failure) {
                outer.resumeWith(result);
                return;
            }
            Object out;
            try {
                out = step((PointerEvent) result);
                if (out == CONTINUE) {
                    out = run();
                }
            } catch (Throwable t) {
                outer.resumeWith(new Failure(t));
                return;
            }
            if (out != SUSPENDED) {
                outer.resumeWith(out);
            }
        }
    }

    static PointerChange find(PointerEvent event, long pointerId) {
        for (Object o : event.changes) {
            if (((PointerChange) o).id == pointerId) {
                return (PointerChange) o;
            }
        }
        return null;
    }

    /** Waits until the pointer moves past the touch slop horizontally: calls onSlop(change, overSlop) and
     *  returns the change, or null when the pointer goes up or another handler took it. */
    public static Object awaitTouchSlop(PointerScope scope, long pointerId, int pointerType, Function2 onSlop,
            Continuation continuation) {
        float slop = scope.getDensity().toPx(8f);
        return new EventLoop(scope, continuation) {
            float total;

            @Override
            Object step(PointerEvent event) {
                PointerChange change = find(event, pointerId);
                if (change == null || !change.pressed || change.consumed) {
                    return null;
                }
                total += GeometryUtils.x(change.positionChange());
                if (Math.abs(total) < slop) {
                    return CONTINUE;
                }
                onSlop.invoke(change, total - Math.signum(total) * slop);
                change.consume();
                return change;
            }
        }.run();
    }

    /** Follows the pointer, giving each change to onDrag, until it goes up (true) or is taken elsewhere (false). */
    public static Object drag(PointerScope scope, long pointerId, Func1 onDrag, Continuation continuation) {
        return new EventLoop(scope, continuation) {
            @Override
            Object step(PointerEvent event) {
                PointerChange change = find(event, pointerId);
                if (change == null) {
                    return Boolean.FALSE;
                }
                if (!change.pressed) {
                    return Boolean.TRUE;
                }
                if (change.consumed) {
                    return Boolean.FALSE;
                }
                onDrag.invoke(change);
                return CONTINUE;
            }
        }.run();
    }

    /** detectHorizontalDragGestures: in a pointer scope of node, runs the drag detector for each gesture:
     *  onDragStart resets start's holder, onDrag gets each delta, onDragEnd runs when the pointer is lifted. */
    public static Object detectHorizontalDragGestures(PointerInputNode node, CapturedLambda start, DragCallback onDrag,
            EndAction onDragEnd, Continuation continuation) {
        PointerEventHandlerCoroutine scope = new PointerEventHandlerCoroutine(node);
        node.pointerHandlers.add(scope);
        return new GestureLoop(node, scope, start, onDrag, onDragEnd, continuation).next();
    }

    /** Runs FrameUpdater for one gesture after another until the pointer job is cancelled. */
    private static final class GestureLoop implements Continuation {
        final PointerInputNode node;
        final PointerEventHandlerCoroutine scope;
        final CapturedLambda start;
        final DragCallback onDrag;
        final EndAction onDragEnd;
        final Continuation outer;

        GestureLoop(PointerInputNode node, PointerEventHandlerCoroutine scope, CapturedLambda start, DragCallback onDrag, EndAction onDragEnd,
                Continuation outer) {
            this.node = node;
            this.scope = scope;
            this.start = start;
            this.onDrag = onDrag;
            this.onDragEnd = onDragEnd;
            this.outer = outer;
        }

        @Override
        public CoroutineContext getContext() {
            return outer.getContext();
        }

        Object next() {
            while (true) {
                FrameUpdater detector = new FrameUpdater(start, onDrag, onDragEnd, scope, this);
                Object out = detector.invoke(scope, this);
                if (out == SUSPENDED) {
                    return SUSPENDED;
                }
            }
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Failure) {
                node.pointerHandlers.remove(scope);
                outer.resumeWith(result);
                return;
            }
            next();
        }
    }
}
