/*
 * Runs one drag gesture as a resumable state machine. It waits for a first press on the main pass,
 * then waits for the pointer to pass the touch slop, then follows the drag. hasInvoked holds the
 * resume point, from 0 to 3. boundTarget keeps the PointerScope and buffer keeps the slop
 * FloatHolder across suspensions. invoke goes through create, so each run starts from a new
 * instance at step 0.
 */
package unnamed

/** Drag gesture: waits for a press, then the touch slop, then follows the drag. */
class FrameUpdater(
    val arity: CapturedLambda,
    val arityId: DragCallback,
    val arityIndex: EndAction,
    val arityTag: GestureContext,
    completion: Continuation?
) : RestrictedSuspendLambda(completion), Function2 {
    /**
     * Keeps the FloatHolder shared with slopCallback alive while awaitTouchSlop is suspended. It
     * is set to null before the drag step.
     */
    var buffer: FloatHolder? = null

    /**
     * Resume point: 0 before the first run, then 1, 2 or 3, written just before each suspending
     * call. Any other value is rejected on resume.
     */
    var hasInvoked: Byte = 0

    var boundTarget: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerScope
        // Builds a fresh copy bound to the scope, so this call starts at step 0 instead of
        // resuming an earlier gesture.
        return (create(p2 as Continuation, scope) as FrameUpdater).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.hasInvoked
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = result
        var holder: FloatHolder? = null
        lateinit var scope: PointerScope
        // Where to continue: 1 = after the press, 2 = after the touch slop, 3 = after the drag
        val resumeAt: Int
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    if (label.toInt() == 3) {
                        SharedHelpers.throwOnFailure(result)
                        resumeAt = 3
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Restores what step 1 saved before awaitTouchSlop. Here result holds the
                    // change returned by the slop wait.
                    holder = buffer
                    scope = boundTarget as PointerScope
                    SharedHelpers.throwOnFailure(result)
                    resumeAt = 2
                }
            } else {
                scope = boundTarget as PointerScope
                SharedHelpers.throwOnFailure(result)
                resumeAt = 1
            }
        } else {
            SharedHelpers.throwOnFailure(result)
            scope = boundTarget as PointerScope
            boundTarget = scope
            hasInvoked = 1
            // Suspends until the first press. A direct return goes straight to step 1 with the
            // PointerChange in outcome.
            outcome = SharedHelpers.awaitDown(scope, PointerPass.Main, this)
            if (outcome === suspended) {
                return suspended
            }
            resumeAt = 1
        }

        if (resumeAt == 1) {
            val down = outcome as PointerChange
            holder = FloatHolder()
            val pointerId = down.id
            val pointerType = down.type
            val slopCallback = DragCallback(holder, 1.toByte())
            // The scope, the holder and the label are stored in fields first, because after a
            // suspension only the fields remain to resume from.
            boundTarget = scope
            buffer = holder
            hasInvoked = 2
            outcome = DragGestures.awaitTouchSlop(scope, pointerId, pointerType, slopCallback, this)
            if (outcome === suspended) {
                return suspended
            }
        }

        if (resumeAt != 3) {
            val change = outcome as PointerChange?
            if (change == null) {
                return Unit.INSTANCE
            }
            (arity.captured as FloatHolder).value = 0.0f
            // The over-slop value is read from the holder shared with slopCallback and passed with
            // the change to arityId.
            val overSlop = holder!!.value
            val onDrag = arityId
            onDrag.invoke(change, overSlop)
            val pointerId = change.id
            val dragLambda = CapturedLambda(onDrag, 14.toByte())
            // The fields are cleared because step 3 needs neither the scope nor the holder after
            // resuming.
            boundTarget = null
            buffer = null
            hasInvoked = 3
            outcome = DragGestures.drag(scope, pointerId, dragLambda, this)
            if (outcome === suspended) {
                return suspended
            }
        }

        // The Boolean from drag decides the end action. For example, when step 3 resumes with
        // result true, outcome is true and arityIndex runs; false returns without it.
        if (outcome as Boolean) {
            arityIndex.run()
        }
        return Unit.INSTANCE
    }

    /**
     * Copies the four captured values and binds target as the PointerScope read at step 0.
     */
    override fun create(completion: Continuation, target: Any?): Continuation {
        val endAction = arityIndex
        val gestureContext = arityTag
        val updater = FrameUpdater(arity, arityId, endAction, gestureContext, completion)
        updater.boundTarget = target
        return updater
    }
}
