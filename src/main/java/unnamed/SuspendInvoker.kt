/*
 * Runs one of ten coroutine bodies picked by arityId: cases 0 to 8, with any other value taking
 * the last case. The bodies collect state flows, run an animation or a loader, tick a clock, set a
 * delayed flag, give haptic feedback, set up window insets, run a nested coroutineScope or loop
 * over frames. boundTarget holds the object each body works on. In most cases hasInvoked marks
 * that the suspending call has started; cases 5 and 6 read it as a constructor flag instead. Every
 * branch of invoke goes through create, which makes a new instance of the same case before
 * invokeSuspend runs.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import ro.stratulat.sudoku.MainActivity

/** Holds the bodies of several suspend lambdas; [arityId] selects which one runs. */
class SuspendInvoker : SuspendLambda, Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend. It is set only by the constructors,
     * and the Int constructor sets it to 8.
     */
    val arityId: Byte
    var boundTarget: Any? = null
    /**
     * In most cases it becomes true once the body has started its suspending call, so a resume
     * skips the start-up. Cases 5 and 6 read it as the flag passed to the first constructor.
     */
    var hasInvoked: Boolean = false

    /**
     * Used by cases 5 and 6, which need both a target and the boolean flag.
     */
    constructor(arity: Boolean, target: KeyEvent.Callback, completion: Continuation?, arityIndex: Byte) : super(2, completion) {
        this.arityId = arityIndex
        this.hasInvoked = arity
        this.boundTarget = target
    }

    constructor(target: Any?, completion: Continuation?, arity: Byte) : super(2, completion) {
        this.arityId = arity
        this.boundTarget = target
    }

    /**
     * Used only for case 8. arity goes to the superclass, and create sets boundTarget afterwards.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        this.arityId = 8
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        // The scope is passed to create as target, but only case 8 keeps it; the other cases copy
        // their own boundTarget.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation
        return when (arityId.toInt()) {
            0 -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)

            1 -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)

            2 -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)

            // Case 3 reports suspension to the caller in every case, because its clock loop is
            // left only by a suspending delay or by an exception.
            3 -> {
                (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            4 -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)

            // Cases 5 and 6 contain no suspending call, so they finish at once and return Unit.
            5 -> {
                (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)
                unit
            }

            6 -> {
                (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)
                unit
            }

            7 -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)

            8 -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)

            else -> (create(completion, scope) as SuspendInvoker).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation, target: Any?): Continuation {
        return when (arityId.toInt()) {
            // Each case re-creates itself with the same target, cast to the type its body needs. A
            // target of another type fails here rather than in the body.
            0 -> SuspendInvoker(boundTarget as StateHolder, completion, 0.toByte())
            1 -> SuspendInvoker(boundTarget as MotionTarget, completion, 1.toByte())
            2 -> SuspendInvoker(boundTarget as AsyncLoader, completion, 2.toByte())
            3 -> SuspendInvoker(boundTarget as Clock, completion, 3.toByte())
            4 -> SuspendInvoker(boundTarget as StateValue, completion, 4.toByte())
            // The flag is passed along, so the new instance sees the same hasInvoked value.
            5 -> SuspendInvoker(hasInvoked, boundTarget as View, completion, 5.toByte())
            6 -> SuspendInvoker(hasInvoked, boundTarget as MainActivity, completion, 6.toByte())
            7 -> SuspendInvoker(boundTarget as GameHolder, completion, 7.toByte())
            8 -> {
                // Only this case binds the scope passed in by invoke, which the frame loop checks
                // for activity.
                val invoker = SuspendInvoker(2, completion)
                invoker.boundTarget = target
                invoker
            }
            else -> SuspendInvoker(boundTarget as ResultSource, completion, 9.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var returnValue: Any? = Unit.INSTANCE
        val suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (arityId.toInt()) {
            0 -> {
                val started = hasInvoked
                if (started) {
                    if (started) {
                        SharedHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    SharedHelpers.throwOnFailure(result)
                    // Three fresh ValueHolders are handed to StateCollector together with the
                    // holder, whose state flow is collected.
                    val first = ValueHolder()
                    val second = ValueHolder()
                    val third = ValueHolder()
                    val holder = boundTarget as StateHolder
                    val flow = holder.state.flow
                    val collector = StateCollector(first, second, third, holder, 1.toByte())
                    hasInvoked = true
                    EventFlow.collect(flow, collector, this)
                    // Suspension is reported once the collection has started, whatever collect
                    // returned. A later resume takes the first branch and returns Unit.
                    returnValue = suspendedMarker
                }
                returnValue
            }

            1 -> {
                val started = hasInvoked
                if (started) {
                    if (started) {
                        SharedHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    SharedHelpers.throwOnFailure(result)
                    val target = boundTarget as MotionTarget
                    hasInvoked = true
                    // Unit is returned when the animation finishes without suspending, and a
                    // resume also returns Unit.
                    if (Motion.animate(target, null, this) === suspendedMarker) {
                        returnValue = suspendedMarker
                    }
                }
                returnValue
            }

            2 -> {
                val started = hasInvoked
                if (started) {
                    if (started) {
                        SharedHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    SharedHelpers.throwOnFailure(result)
                    val repository = boundTarget as AsyncLoader
                    hasInvoked = true
                    // Same pattern with the loader: its result is dropped, and only a suspension
                    // is passed back.
                    if (repository.execute(this) === suspendedMarker) {
                        returnValue = suspendedMarker
                    }
                }
                returnValue
            }

            3 -> {
                var outcome: Any? = suspendedMarker
                val started = hasInvoked
                if (started && !started) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                } else {
                    SharedHelpers.throwOnFailure(result)
                    // Update the clock every 250 ms until the delay suspends
                    do {
                        (boundTarget as Clock).update(System.currentTimeMillis())
                        // On resume the started check is false, so the else branch runs again and
                        // updates the clock before the next 250 ms delay.
                        hasInvoked = true
                    } while (UiHelpers.delay(250L, this) !== suspendedMarker)
                }
                outcome
            }

            4 -> {
                val started = hasInvoked
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SharedHelpers.throwOnFailure(result)
                } else {
                    SharedHelpers.throwOnFailure(result)
                    hasInvoked = true
                    // The 500 ms delay comes first. If it suspends, the resume skips the delay, so
                    // the StateValue turns true about 500 ms after the start.
                    if (UiHelpers.delay(500L, this) === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                (boundTarget as StateValue).setValue(true)
                returnValue
            }

            5 -> {
                SharedHelpers.throwOnFailure(result)
                if (hasInvoked) {
                    Prefs.preferences
                    // Haptic feedback runs only when the flag is true and the haptics preference
                    // is enabled.
                    if (Prefs.haptics.isEnabled()) {
                        (boundTarget as View).performHapticFeedback(16)
                    }
                }
                returnValue
            }

            6 -> {
                SharedHelpers.throwOnFailure(result)
                // The flag picks the bar style: true gives BarStyle 2 and false gives BarStyle 1,
                // each with its own ModeCheck. The same style is passed twice to the runnable.
                val style = if (hasInvoked) BarStyle(2, ModeCheck(11.toByte())) else BarStyle(1, ModeCheck(10.toByte()))
                val activity = boundTarget as MainActivity
                InsetsHelpers.impl
                val decorView = activity.window.decorView
                // The helper is chosen once by SDK level and cached in InsetsHelpers.impl. For
                // example, on SDK 33 the check for 35 fails and InsetsApi30 is picked.
                var helper: WindowInsetsHelper? = InsetsHelpers.impl
                if (helper == null) {
                    val sdk = Build.VERSION.SDK_INT
                    helper = if (sdk >= 35) {
                        InsetsApi35()
                    } else if (sdk >= 30) {
                        InsetsApi30()
                    } else if (sdk >= 29) {
                        InsetsApi29()
                    } else if (sdk >= 28) {
                        InsetsApi28()
                    } else {
                        WindowInsetsHelper()
                    }
                    InsetsHelpers.impl = helper
                }
                val runnable = InsetsRunnable(helper, style, style, activity, decorView)
                val group = decorView as ViewGroup
                // Add the probe view only if no child is tagged with a helper yet
                var index = 0
                while (true) {
                    if (index >= group.childCount) {
                        val context: Context = group.context
                        // The probe gets the same runnable, is tagged with the helper, is hidden
                        // and does not draw.
                        val view: View = InsetsProbeView(runnable, context)
                        view.tag = helper
                        view.visibility = View.GONE
                        view.setWillNotDraw(true)
                        group.addView(view)
                        break
                    }
                    val next = index + 1
                    // A null child throws IndexOutOfBoundsException. A child whose tag is a
                    // WindowInsetsHelper stops the scan, so a repeated run adds no second probe.
                    val child = group.getChildAt(index) ?: throw IndexOutOfBoundsException()
                    if (child.tag is WindowInsetsHelper) {
                        break
                    }
                    index = next
                }
                // The runnable also runs right away, before the helper configures the activity's
                // window.
                runnable.run()
                val window: Window = activity.window
                helper.configureWindow(window)
                returnValue
            }

            7 -> {
                var outcome: Any? = result
                val started = hasInvoked
                if (started) {
                    if (started) {
                        SharedHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    SharedHelpers.throwOnFailure(result)
                    val source = (boundTarget as GameHolder).source
                    hasInvoked = true
                    // Runs a nested coroutineScope over the holder's source. Its result, or the
                    // suspension marker, is returned unchanged.
                    outcome = Scopes.coroutineScope(SuspendBlock(source, null, 11.toByte()), this)
                    if (outcome === suspendedMarker) {
                        outcome = suspendedMarker
                    }
                }
                outcome
            }

            8 -> {
                val started = hasInvoked
                val scope: CoroutineScope
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope is restored from boundTarget, which the loop saves
                    // before each frame wait.
                    scope = boundTarget as CoroutineScope
                    SharedHelpers.throwOnFailure(result)
                } else {
                    SharedHelpers.throwOnFailure(result)
                    scope = boundTarget as CoroutineScope
                }
                // Wait for frames as long as the scope stays active
                while (ContextUtils.isActive(scope.coroutineContext)) {
                    val frameCallback = FrameCallback(12.toByte())
                    boundTarget = scope
                    hasInvoked = true
                    val callContext = context
                    // Each frame is awaited on the frame clock of this coroutine's context. After
                    // a resume the loop checks the scope again, and an inactive scope ends the
                    // body with Unit, even before the first frame.
                    if (ContextUtils.frameClock(callContext).awaitFrame(frameCallback, this) === suspendedMarker) {
                        returnValue = suspendedMarker
                        break
                    }
                }
                returnValue
            }

            else -> {
                val started = hasInvoked
                if (started) {
                    if (started) {
                        SharedHelpers.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    SharedHelpers.throwOnFailure(result)
                    // Same pattern as case 0, with a single ValueHolder shared with
                    // ResultCollector over the source's state flow. Suspension is reported once
                    // the collection starts.
                    val holder = ValueHolder()
                    val source = boundTarget as ResultSource
                    val flow = source.state.flow
                    val collector = ResultCollector(holder, source, 4.toByte())
                    hasInvoked = true
                    EventFlow.collect(flow, collector, this)
                    returnValue = suspendedMarker
                }
                returnValue
            }
        }
    }
}
