// Stand-in for Compose ui's node setters (ComposeUiNode.Set*), alignments, BoxScope and coroutine context keys, as the files reach them through this name.
package unnamed;

public final class UiConstants {
    /** The node setters, as WindowBounds holds them. */
    public static final ComposeLambda SET_MODIFIER = WindowBounds.SET_MODIFIER;
    public static final ComposeLambda SET_LOCALS = WindowBounds.SET_LOCALS;
    public static final ComposeLambda SET_MEASURE_POLICY = WindowBounds.SET_MEASURE_POLICY;
    public static final ComposeLambda SET_KEY_HASH = WindowBounds.SET_KEY_HASH;
    public static final ComposeLambda SET_COMPOSITE_KEY = WindowBounds.SET_KEY_HASH;

    /** Alignments, as WindowBounds holds them. */
    public static final HorizontalBiasAlignment alignStart = WindowBounds.START_ALIGN;
    public static final HorizontalBiasAlignment ALIGN_START = alignStart;
    public static final HorizontalBiasAlignment centerHorizontally = WindowBounds.CENTER_HORIZONTAL;
    public static final VerticalBiasAlignment top = WindowBounds.TOP_ALIGN;
    public static final VerticalBiasAlignment ALIGN_TOP = top;
    public static final VerticalBiasAlignment centerVertically = WindowBounds.CENTER_VERTICAL;
    public static final VerticalBiasAlignment ALIGN_CENTER_VERTICAL = centerVertically;
    public static final BiasAlignment center = WindowBounds.CENTER;
    public static final BiasAlignment ALIGN_CENTER = center;
    public static final BiasAlignment topStart = WindowBounds.TOP_START;
    public static final BiasAlignment ALIGN_TOP_START = topStart;

    /** BoxScope: align(alignment) places a child of a box. */
    public static final UiConstants BOX_SCOPE = new UiConstants();

    /** Context keys: the dispatcher (CORO's Repeater) and the coroutine exception handler. */
    public static final Object DISPATCHER_KEY = new Object();
    public static final Object EXCEPTION_HANDLER_KEY = new Object();

    private UiConstants() {
    }

    public UiModifier align(BoxAlign alignment) {
        return (UiModifier) WindowBounds.MODIFIER.toAlignment((BiasAlignment) alignment);
    }
}
