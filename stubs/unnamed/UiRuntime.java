// Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect) and a few helpers the files reach through this name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiRuntime {
    /** The scope object disposable effects receive (DisposableEffectScope). */
    public static final Object DISPOSABLE_SCOPE = new Object();

    /** Foundation's arrangements as GameScreens names them here (FixedArrangement kinds: 0 start, 1 centre, 3 space between, 6 top). */
    public static final FixedArrangement ARRANGE_TOP = NodeUtils.ARRANGE_TOP;
    public static final FixedArrangement ARRANGE_START = NodeUtils.ARRANGE_START;
    public static final FixedArrangement ARRANGE_CENTER = WindowBounds.ARRANGE_CENTER;
    public static final FixedArrangement ARRANGE_SPACE_BETWEEN = new FixedArrangement(3);

    private UiRuntime() {
    }

    /** A launched effect: starts block in the composition's coroutine scope when it enters, cancels it when it leaves. */
    static final class LaunchedEffectImpl implements RememberedValue {
        final Input composition;
        final Function2 block;
        StandaloneCoroutine job;

        LaunchedEffectImpl(Input composition, Function2 block) {
            this.composition = composition;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(null);
            }
            job = Coroutines.launch(composition.effectScope(), null, block, 1);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** A disposable effect: runs effect when it enters; the Done it returns is disposed when it leaves. */
    static final class DisposableEffectImpl implements RememberedValue {
        final Func1 effect;
        Object result;

        DisposableEffectImpl(Func1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DISPOSABLE_SCOPE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof Done) {
                ((Done) result).dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** LaunchedEffect(key, block): restarted when key changes. */
    public static void launchedEffect(Function2 block, UiComposer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.composition, block));
        }
    }

    /** DisposableEffect(key1, key2, effect): disposed and run again when a key changes. */
    public static void disposableEffect(Object key1, Object key2, Func1 effect, UiComposer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    /** SideEffect(effect): runs effect after every composition that reaches it. */
    public static void sideEffect(Action effect, UiComposer composer) {
        composer.sideEffects.add(effect);
    }

    /** The layout node a modifier node is attached to (requireLayoutNode; LAYOUT's NodeUtils.layoutNodeOf). */
    public static LayoutNode requireLayoutNode(Object node) {
        return NodeUtils.layoutNodeOf(node);
    }

    /** An uncaught coroutine failure with no handler in its context goes to the thread's uncaught-exception handler. */
    public static void handleUncaught(CoroutineContext context, Throwable cause) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, cause);
        } else if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        } else {
            throw new RuntimeException(cause);
        }
    }

    /** The coroutine context for a composition's effects: a job, the main looper and its frames. */
    static CoroutineContext newEffectContext() {
        return new JobSupport(null).plus(new Repeater(new Handler(Looper.getMainLooper()))).plus(new FrameClock());
    }
}
