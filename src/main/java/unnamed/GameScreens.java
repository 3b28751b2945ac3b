/*
 * Static helpers shared by a set of compose-style screens: lazily cached vector icons, list and
 * animation-spec factories, math on packed sizes and constraints, routing of coroutine errors, and
 * walks up the slot table. For accessibility, uncoveredNodesMap seeds a clip region with the root
 * bounds. It then recurses through collectUncoveredNodes and collectSemanticsRecursive, filling an
 * id-keyed map with each node's still-visible rectangle, and each important node cuts its own
 * rectangle out of the shared clip once its children are done. The composables form a paged intro.
 * WelcomeScreen keeps the page state, registers NavigationBackHandler and ends with a
 * PrimaryButton. HintCard, MainActionButtons, CountdownDigits and BoardPreview draw help cards, a
 * digit row with keys, and a board sample. Every composable follows the same protocol: open a
 * restart group, build dirty bits from the changed mask, either emit nodes or skip, then store a
 * restart block that calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
public abstract class GameScreens {
    /**
     * Null until checkCircleIcon first runs, after which it holds the icon for good; no shown code
     * resets it.
     */
    public static VectorIcon checkCircleCache;
    /**
     * Filled the first time MainActionButtons composes its last card and reused on every later
     * composition.
     */
    public static VectorIcon errorOutlineCache;
    public static TripleHolder currentTriple;
    public static VectorIcon extraIconCache;
    /**
     * Filled by calendarMonthIcon on its first call.
     */
    public static VectorIcon calendarMonthCache;
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final SymbolMarker SYMBOL = new SymbolMarker();
    public static final Object LOCK = new Object();
    public static final BooleanBox DISABLED_FLAG = new BooleanBox(false);
    /**
     * Each point is an x, y chromaticity pair; D50_XYZ below is a tristimulus triple with Y set to
     * 1.
     */
    public static final ChromaticityPoint WHITE_POINT_C = new ChromaticityPoint(0.31006F, 0.31616F);
    public static final ChromaticityPoint WHITE_POINT_D50 = new ChromaticityPoint(0.34567F, 0.3585F);
    public static final ChromaticityPoint WHITE_POINT_D60 = new ChromaticityPoint(0.32168F, 0.33767F);
    public static final ChromaticityPoint WHITE_POINT_D65 = new ChromaticityPoint(0.31271F, 0.32902F);
    public static final float[] D50_XYZ = {0.964212F, 1.0F, 0.825188F};
    public static final TripleHolder EMPTY_TRIPLE = new TripleHolder(null, null, null);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final ColorToken DEFAULT_CONTAINER_TOKEN = ColorToken.SecondaryContainer;
    // Used for fake nodes whose parent has no usable bounds
    public static final BoundsRect FALLBACK_BOUNDS = new BoundsRect(0.0F, 0.0F, 10.0F, 10.0F);
    // Marks a removed entry in a sparse array
    public static final Object sentinel = new Object();
    /**
     * Assigned once in the static block below. Each converter pairs two function objects whose
     * behaviour is chosen by a byte tag, and every converter passes the same third tag.
     */
    public static final VectorConverter FLOAT_CONVERTER;
    public static final VectorConverter INT_CONVERTER;
    public static final VectorConverter DP_CONVERTER;
    public static final VectorConverter DP_OFFSET_CONVERTER;
    public static final VectorConverter SIZE_CONVERTER;
    public static final VectorConverter OFFSET_CONVERTER;
    public static final VectorConverter INT_OFFSET_CONVERTER;
    public static final VectorConverter INT_SIZE_CONVERTER;
    public static final VectorConverter RECT_CONVERTER;

    static {
        // FLOAT_CONVERTER and RECT_CONVERTER take their second function from ConverterFnAlt; every
        // other converter uses ConverterFn for both. Changing any tag changes what that converter
        // does.
        ConverterFn toFloat = new ConverterFn((byte) 14);
        ConverterFnAlt fromFloat = new ConverterFnAlt((byte) 1);
        FLOAT_CONVERTER = new VectorConverter(toFloat, fromFloat, (byte) 23);
        ConverterFn toInt = new ConverterFn((byte) 15);
        ConverterFn fromInt = new ConverterFn((byte) 16);
        INT_CONVERTER = new VectorConverter(toInt, fromInt, (byte) 23);
        ConverterFn toDp = new ConverterFn((byte) 17);
        ConverterFn fromDp = new ConverterFn((byte) 18);
        DP_CONVERTER = new VectorConverter(toDp, fromDp, (byte) 23);
        ConverterFn toDpOffset = new ConverterFn((byte) 19);
        ConverterFn fromDpOffset = new ConverterFn((byte) 20);
        DP_OFFSET_CONVERTER = new VectorConverter(toDpOffset, fromDpOffset, (byte) 23);
        ConverterFn toSize = new ConverterFn((byte) 21);
        ConverterFn fromSize = new ConverterFn((byte) 22);
        SIZE_CONVERTER = new VectorConverter(toSize, fromSize, (byte) 23);
        ConverterFn toOffset = new ConverterFn((byte) 23);
        ConverterFn fromOffset = new ConverterFn((byte) 24);
        OFFSET_CONVERTER = new VectorConverter(toOffset, fromOffset, (byte) 23);
        ConverterFn toIntOffset = new ConverterFn((byte) 25);
        ConverterFn fromIntOffset = new ConverterFn((byte) 26);
        INT_OFFSET_CONVERTER = new VectorConverter(toIntOffset, fromIntOffset, (byte) 23);
        ConverterFn toIntSize = new ConverterFn((byte) 27);
        ConverterFn fromIntSize = new ConverterFn((byte) 28);
        INT_SIZE_CONVERTER = new VectorConverter(toIntSize, fromIntSize, (byte) 23);
        ConverterFn toRect = new ConverterFn((byte) 29);
        ConverterFnAlt fromRect = new ConverterFnAlt((byte) 0);
        RECT_CONVERTER = new VectorConverter(toRect, fromRect, (byte) 23);
    }

    /**
     * Records node and, recursively, its children in nodes, keyed by id, with the root always
     * stored under -1. uncoveredPath is scratch space that is overwritten with each node's
     * rectangle. clipPath holds the area no important node has claimed yet. Children for which
     * predicate returns true are skipped together with their whole subtrees.
     */
    public static final void collectUncoveredNodes(ShapeBuffer uncoveredPath, ShapeBuffer clipPath, Func1 predicate,
            IntObjectMap nodes, A11yNode root, A11yNode node) {
        int rootId = root.id;
        Region uncovered = (Region) uncoveredPath.value;
        Region clip = (Region) clipPath.value;
        TreeNode layoutNode = node.layoutNode;
        SemanticsConfigHolder config = node.config;
        TreeNode attachedNode = node.layoutNode;
        int id = node.id;
        // detached is 0 only when the layout node is both placed and attached. Fake nodes pass the
        // following check even when they are detached.
        int detached = layoutNode.isPlaced() && attachedNode.isAttached() ? 0 : 1;
        // The root is processed even when the clip is already empty, so the map always gets a root
        // entry once this runs.
        if ((!clip.isEmpty() || id == rootId) && (detached == 0 || node.isFake())) {
            // The same rounded rectangle is used later for the DIFFERENCE cut, so what a node
            // removes from the clip matches its own integer bounds.
            IntBounds irect = GeometryUtils.roundToIntRect(node.touchBounds());
            uncoveredPath.setRect(irect);
            if (id == rootId) {
                // The root's real id is replaced by -1; collectSemanticsRecursive and
                // addNodeWithParentBounds apply the same remap, so callers look the root up under
                // -1.
                id = -1;
            }
            // Region.op returns true only when the result is non-empty, and it leaves uncovered
            // holding the visible part of this node.
            if (uncovered.op(clip, Region.Op.INTERSECT)) {
                Rect bounds = uncovered.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                IntBounds translated = new IntBounds(left, top, right, bottom);
                // Stores the visible part, not the full node bounds. If the visible area is
                // L-shaped because a later sibling covers one corner, getBounds returns the
                // rectangle enclosing that L.
                nodes.put(id, new SemanticsEntry(node, translated));
                List children = A11yNode.children(4, node);
                handled: {
                    // Merging nodes get extra handling only inside a scroll container. The search
                    // climbs parents and stops at the nearest one whose props hold either scroll
                    // key, or at null.
                    if (config.merging) {
                        A11yNode scrollParent = node.parent();
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            PropMap entries = scrollParent.config.props;
                            if (entries.containsKey(SemanticsKeys.verticalScroll)
                                    || entries.containsKey(SemanticsKeys.horizontalScroll)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean foundWrapper;
                        if (scrollParent != null) {
                            // A coordinator whose tail node is detached is treated as missing, so
                            // a detached node or a detached scroll ancestor leaves foundWrapper
                            // false.
                            Coordinator nodeCoordinator = node.findCoordinator();
                            if (nodeCoordinator != null) {
                                if (!nodeCoordinator.tailNode().isAttached) {
                                    nodeCoordinator = null;
                                }
                                if (nodeCoordinator == null) {
                                    nodeCoordinator = null;
                                }
                            } else {
                                nodeCoordinator = null;
                            }
                            Coordinator parentCoordinator = scrollParent.findCoordinator();
                            if (parentCoordinator != null) {
                                if (!parentCoordinator.tailNode().isAttached) {
                                    parentCoordinator = null;
                                }
                                if (parentCoordinator == null) {
                                    parentCoordinator = null;
                                }
                            } else {
                                parentCoordinator = null;
                            }
                            if (nodeCoordinator != null && parentCoordinator != null) {
                                // Box of the node in the scroll ancestor's coordinates. It is
                                // compared with the result of translate applied with a rect at the
                                // origin sized to the ancestor's measured size, and any difference
                                // sets foundWrapper.
                                BoundsRect rect2 = parentCoordinator.localBoundingBoxOf(nodeCoordinator, false);
                                foundWrapper = !rect2.equals(rect2.translate(
                                        LayoutUtils.rectOf(0L, UiUtils.toSize(parentCoordinator.measuredSize))));
                            } else {
                                foundWrapper = false;
                            }
                        } else {
                            foundWrapper = false;
                        }
                        if (foundWrapper) {
                            // In this branch the children are clipped against the node's own touch
                            // area instead of the shared clip, and each child gets a fresh scratch
                            // region. The shared clipPath is therefore not reduced by anything
                            // beneath this node.
                            ShapeBuffer wrapperPath = new ShapeBuffer((byte) 26);
                            SemanticsOwnerNode semanticsNode = node.outerSemanticsNode();
                            BoundsRect gate;
                            // With no outer semantics node, the box comes from the outer
                            // coordinator relative to the layout root. Otherwise the touch bounds
                            // are computed with a flag that tells whether props hold an onClick
                            // action.
                            if (semanticsNode == null) {
                                InnerCoordinator outer = (InnerCoordinator) attachedNode.chain.outer;
                                gate = LayoutUtils.findRoot(outer).localBoundingBoxOf(outer, false);
                            } else {
                                ModifierNode modifierNode = ((ModifierNode) semanticsNode).node;
                                SemanticsKey clickKey = ActionKeys.onClick;
                                Object clickAction = config.props.get(clickKey);
                                gate = StateUtils.touchBounds(modifierNode,
                                        (clickAction == null ? null : clickAction) != null, false);
                            }
                            wrapperPath.setRect(GeometryUtils.roundToIntRect(gate));
                            // Same last-to-first order as the plain loop below, and the same
                            // predicate filter.
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) predicate.invoke(children.get(index))) {
                                    A11yNode child = (A11yNode) children.get(index);
                                    collectSemanticsRecursive(new ShapeBuffer((byte) 26), wrapperPath, predicate, nodes,
                                            root, child);
                                }
                            }
                            // Skips the shared-clip loop below but still reaches the isImportant
                            // check after the labeled block.
                            break handled;
                        }
                    }
                    // Children go from the highest index down. Suppose siblings A at index 0 and B
                    // at index 1 overlap on x 50..100, and B is important. B runs first and
                    // removes its area from clipPath, so A's stored bounds shrink to the part
                    // outside B.
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) predicate.invoke(children.get(index))) {
                            collectUncoveredNodes(uncoveredPath, clipPath, predicate, nodes, root,
                                    (A11yNode) children.get(index));
                        }
                    }
                }
                // Only important nodes hide what lies beneath them; hidden nodes and nodes without
                // an important key leave the clip unchanged. The cut comes after the children, so
                // a node never hides its own descendants.
                if (isImportant(node)) {
                    clip.op(irect.left, irect.top, irect.right, irect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A fake node that is fully covered still gets an entry, using its parent's
                // bounds.
                if (node.isFake()) {
                    addNodeWithParentBounds(nodes, root, node);
                    return;
                }
                // The root keeps an entry even when none of it is visible; its bounds are those of
                // the empty region.
                if (id == -1) {
                    Rect bounds = uncovered.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    IntBounds translated = new IntBounds(left, top, right, bottom);
                    nodes.put(id, new SemanticsEntry(node, translated));
                }
            }
        }
    }

    /**
     * Builds the icon on the first call and returns the cached instance afterwards. Within this
     * class only the assignment at the end writes calendarMonthCache.
     */
    public static final VectorIcon calendarMonthIcon() {
        VectorIcon cached = calendarMonthCache;
        if (cached != null) {
            return cached;
        }
        // One filled path made of several closed subpaths: the outer calendar outline with two top
        // tabs, an inner rectangle from x 5 to 19 and y 10 to 20, and six round dots of radius 1
        // centred at x 8, 12 and 16 on rows y 13 and y 17.
        VectorIconBuilder builder = new VectorIconBuilder("Rounded.CalendarMonth", false);
        SolidFill fill = new SolidFill(Colors.BLACK);
        ShapeBuffer path = ComposeHelpers.pathStartingAt(17.0F, 2.0F);
        path.relativeCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.relativeVerticalLineTo(1.0F);
        path.horizontalLineTo(8.0F);
        path.verticalLineTo(3.0F);
        path.relativeCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.reflectiveCurveTo(6.0F, 2.45F, 6.0F, 3.0F);
        path.relativeVerticalLineTo(1.0F);
        path.horizontalLineTo(5.0F);
        path.curveTo(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
        path.lineTo(3.0F, 20.0F);
        path.relativeCurveTo(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
        path.relativeHorizontalLineTo(14.0F);
        path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(6.0F);
        path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.relativeHorizontalLineTo(-1.0F);
        path.verticalLineTo(3.0F);
        path.curveTo(18.0F, 2.45F, 17.55F, 2.0F, 17.0F, 2.0F);
        path.close();
        path.moveTo(19.0F, 20.0F);
        path.horizontalLineTo(5.0F);
        path.verticalLineTo(10.0F);
        path.relativeHorizontalLineTo(14.0F);
        path.verticalLineTo(20.0F);
        path.close();
        path.moveTo(11.0F, 13.0F);
        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.relativeReflectiveCurveTo(1.0F, 0.45F, 1.0F, 1.0F);
        path.relativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveTo(11.0F, 13.55F, 11.0F, 13.0F);
        path.close();
        path.moveTo(7.0F, 13.0F);
        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.relativeReflectiveCurveTo(1.0F, 0.45F, 1.0F, 1.0F);
        path.relativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveTo(7.0F, 13.55F, 7.0F, 13.0F);
        path.close();
        path.moveTo(15.0F, 13.0F);
        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.relativeReflectiveCurveTo(1.0F, 0.45F, 1.0F, 1.0F);
        path.relativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveTo(15.0F, 13.55F, 15.0F, 13.0F);
        path.close();
        path.moveTo(11.0F, 17.0F);
        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.relativeReflectiveCurveTo(1.0F, 0.45F, 1.0F, 1.0F);
        path.relativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveTo(11.0F, 17.55F, 11.0F, 17.0F);
        path.close();
        path.moveTo(7.0F, 17.0F);
        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.relativeReflectiveCurveTo(1.0F, 0.45F, 1.0F, 1.0F);
        path.relativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveTo(7.0F, 17.55F, 7.0F, 17.0F);
        path.close();
        path.moveTo(15.0F, 17.0F);
        path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.relativeReflectiveCurveTo(1.0F, 0.45F, 1.0F, 1.0F);
        path.relativeReflectiveCurveTo(-0.45F, 1.0F, -1.0F, 1.0F);
        path.reflectiveCurveTo(15.0F, 17.55F, 15.0F, 17.0F);
        path.close();
        // path.value is the node list collected by the calls above, and it becomes one path filled
        // with black.
        VectorIconBuilder.addPath(builder, (ArrayList) path.value, fill);
        return calendarMonthCache = builder.build();
    }

    /**
     * Same lazy caching as calendarMonthIcon. The shape is a circle of radius 10 around (12, 12)
     * plus a check-mark subpath whose short arm goes down to (5.7, 12.7) and whose long arm rises
     * from (10, 14.17) to (16.88, 7.29).
     */
    public static final VectorIcon checkCircleIcon() {
        VectorIcon cached = checkCircleCache;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Rounded.CheckCircle", false);
        SolidFill fill = new SolidFill(Colors.BLACK);
        ShapeBuffer path = ComposeHelpers.pathStartingAt(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.relativeReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
        path.relativeReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(9.29F, 16.29F);
        path.lineTo(5.7F, 12.7F);
        path.relativeCurveTo(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path.relativeCurveTo(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.lineTo(10.0F, 14.17F);
        path.relativeLineTo(6.88F, -6.88F);
        path.relativeCurveTo(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.relativeCurveTo(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.relativeLineTo(-7.59F, 7.59F);
        path.relativeCurveTo(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
        path.close();
        VectorIconBuilder.addPath(builder, (ArrayList) path.value, fill);
        return checkCircleCache = builder.build();
    }

    /**
     * Uses the identity hash, so an overridden hashCode on value has no effect on the result;
     * safeToString relies on this.
     */
    public static final String identityHashHex(Object value) {
        String str = Integer.toHexString(System.identityHashCode(value));
        return str;
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Sends an exception to the context's ExceptionHandler if there is one, otherwise to
     * UiRuntime.handleUncaught. A DispatchFailure is unwrapped first, so both paths see its
     * original exception rather than the wrapper.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {

        Throwable cause = exception instanceof DispatchFailure ? ((DispatchFailure) exception).original : exception;

        ExceptionHandler handler;

        try {
            handler = (ExceptionHandler) context.get(UiConstants.EXCEPTION_HANDLER_KEY);
            if (handler != null) {
                handler.handleException(context, cause);
                return;
            }
        }
        catch (Throwable t) {
            // If the handler rethrows the exception it was given, that exception is reported
            // unchanged. Any other failure is wrapped, with the original cause attached as
            // suppressed, so neither one is lost.
            if (cause != t) {
                RuntimeException runtimeException =
                        new RuntimeException("Exception while trying to handle coroutine exception", t);
                Throwables.addSuppressed(runtimeException, cause);
                cause = runtimeException;
            }

            UiRuntime.handleUncaught(context, cause);
            return;
        }
        // Reached only when the context has no handler.
        UiRuntime.handleUncaught(context, cause);
    }

    /**
     * Bit 2 of mask means mode was omitted, and then Restart is used; no other bit is read.
     * CountdownDigits passes mask 4, so its Reverse mode is kept.
     */
    public static RepeatSpec infiniteRepeatable(DurationSpec animation, RepeatBehavior mode, int mask) {
        RepeatBehavior repeatMode = (mask & 2) != 0 ? RepeatBehavior.Restart : mode;
        return new RepeatSpec(animation, repeatMode);
    }

    /**
     * A node counts as hidden if its coordinator reports transparency, or if its props contain
     * either of the two invisibility keys. A node without a coordinator is judged by the keys
     * alone.
     */
    public static final boolean isHidden(A11yNode node) {
        Coordinator coordinator = node.findCoordinator();
        PropMap props = node.config.props;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || props.containsKey(SemanticsKeys.invisibleToUser)
                || props.containsKey(SemanticsKeys.hideFromAccessibility);
    }

    /**
     * Hidden nodes give false and merging nodes give true. Any other node is important only if
     * some key in its props is flagged importantForAccessibility. The map's storage is read
     * directly: each metadata word holds one control byte for each of 8 slots, and keys and values
     * share the slot index.
     */
    public static final boolean isImportant(A11yNode node) {
        if (!isHidden(node)) {
            SemanticsConfigHolder config = node.config;
            if (!config.merging) {
                PropMap props = config.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                // Groups 0 through metadata.length - 2 are scanned. With fewer than two metadata
                // words, lastGroup is negative and the method returns false without scanning.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Skip groups that hold no occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // This is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. With lastGroup 2 at group 0, ~(-2) is 1 and the shift gives
                            // 0, so 8 slots; at group 2, ~0 is -1 and the shift gives 1, so 7
                            // slots.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A control byte below 128, meaning its high bit is clear, marks
                                // an occupied slot. The low byte of word is always the current
                                // slot.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((SemanticsKey) key).importantForAccessibility) {
                                        return true;
                                    }
                                }
                                // Shifting by 8 brings the next slot's control byte into the low
                                // byte.
                                word >>= 8;
                            }
                            // Only the final group has fewer than 8 slots, so this ends the scan
                            // right after the last group has been checked.
                            if (slotsInGroup != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * size is a packed constraints value. The point must lie between the min and max limits on
     * both axes, edges included; with min width 0 and max width 100, x 100 passes and x 101 fails.
     */
    public static final boolean isInsideBounds(int x, int y, long size) {
        return (x <= ConstraintsUtils.maxWidth(size)) && (ConstraintsUtils.minWidth(size) <= x) &&
                (y <= ConstraintsUtils.maxHeight(size)) && (ConstraintsUtils.minHeight(size) <= y);
    }

    public static List singletonListOf(Object element) {
        final List list = Collections.singletonList(element);
        return list;
    }

    /**
     * A non-empty result is the fixed-size Arrays.asList view, which writes through to elements. A
     * call with no elements returns the shared EmptyLists.EMPTY.
     */
    public static List listOfArray(Object... elements) {
        if (elements.length > 0) {
            final List list = Arrays.asList(elements);
            return list;
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Always returns a fresh, growable ArrayList. When there are elements, they are copied through
     * an ArrayCollection wrapper; arrayListOf below does the same.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayCollection(elements));
    }

    /**
     * Returns the shared empty list for size 0 and a singleton for size 1. Longer lists are
     * returned as they are, without copying, so the caller still shares them.
     */
    public static final List optimizeReadOnly(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonListOf(list.get(0));
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Reports an illegal state when the node's modifier node is detached. Otherwise the owner of
     * the required layout node is cast to View.
     */
    public static final View requireView(ModifierNode node) {
        if (!node.node.isAttached) {
            Checks.illegalState("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) ViewUtils.requireOwner(UiRuntime.requireLayoutNode(node));
    }

    /**
     * size packs width as float bits in the high 32 bits and height in the low 32. Both shrink by
     * amount and are clamped at 0: width 10, height 3 and amount 4 give width 6 and height 0.
     */
    public static final long shrinkBy(float amount, long size) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        // The low half is masked to 32 bits so that the height's int does not sign-extend over the
        // width bits when the two are ORed.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Each bit of mask marks an omitted argument: bit 1 makes the damping ratio 1, bit 2 makes the
     * stiffness 1500, and bit 4 makes the threshold null. Mask 3 therefore gives ratio 1 and
     * stiffness 1500 while keeping threshold.
     */
    public static SpringConfig spring(float dampingRatio, float stiffness, Object threshold, int mask) {
        float ratio = (mask & 1) != 0 ? 1.0F : dampingRatio;
        float springStiffness = (mask & 2) != 0 ? 1500.0F : stiffness;
        Object visibilityThreshold = (mask & 4) != 0 ? null : threshold;
        return new SpringConfig(ratio, springStiffness, visibilityThreshold);
    }

    public static void throwCountOverflow() {
        final ArithmeticException exception = new ArithmeticException("Count overflow has happened.");
        throw exception;
    }

    public static void throwIndexOverflow() {
        final ArithmeticException exception = new ArithmeticException("Index overflow has happened.");
        throw exception;
    }

    /**
     * Maps codes 0 to 4 to Android bitmap configs. Any other code falls back to ARGB_8888, the
     * same result as code 0.
     */
    public static final Bitmap.Config bitmapConfigOf$GraphicsModuleHelper(int value) {
        Bitmap.Config config;

        if (value == 0) {
            config = Bitmap.Config.ARGB_8888;
        } else if (value == 1) {
            config = Bitmap.Config.ALPHA_8;
        } else if (value == 2) {
            config = Bitmap.Config.RGB_565;
        } else if (value == 3) {
            config = Bitmap.Config.RGBA_F16;
        } else if (value == 4) {
            config = Bitmap.Config.HARDWARE;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }

        return config;
    }

    /**
     * Builds a debug label without letting a failing toString escape. A DispatchedTask uses its
     * own toString; any other continuation becomes its toString plus @ plus the identity hex. If
     * toString throws, the class name takes its place, so an instance of class Foo gives Foo@
     * followed by its hex hash.
     */
    public static final String safeToString(Continuation continuation) {
        Object result;
        String line;

        if (continuation instanceof DispatchedTask) {
            line = ((DispatchedTask) continuation).toString();
            return line;
        }

        try {
            // The string concatenation is where continuation.toString() runs, and so where an
            // exception can come from.
            result = continuation + "@" + identityHashHex(continuation);
        }
        catch (Throwable e) {
            // Wrapped in Failure so that ResultUtils.exceptionOrNull below can tell this outcome
            // apart from a real string.
            result = new Failure(e);
        }

        return (String) (ResultUtils.exceptionOrNull(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@')
                        .append(identityHashHex(continuation)).toString()
                : result);
    }

    /**
     * Climbs from group start through each parent to the top, adding one entry per group: its key,
     * its object key, its source info, and the anchor of the group visited before it. The first
     * entry gets endGroup in that last position.
     */
    public static final ArrayList collectSlotValues(SlotTableReader table, int start, Integer endGroup) {
        Object previous = endGroup;
        final SourceCollector collector = new GroupSourceCollector(table);
        int parentIndex = table.parentOf(start);
        GroupAnchor anchor = table.anchorAt(start);
        while (start >= 0) {
            // Groups without an object key get ComposerConstants.EMPTY in that field.
            Object objectKey = table.hasObjectKey(start) ? table.objectKeyOf(table.groups, start) : ComposerConstants.EMPTY;
            collector.add(table.groupKey(start), objectKey, table.table.sourceInfo(start), previous);
            if (parentIndex >= 0) {
                GroupAnchor parentAnchor = table.anchorAt(parentIndex);
                int grandParent = table.parentOf(parentIndex);
                GroupAnchor current = anchor;
                anchor = parentAnchor;
                start = parentIndex;
                parentIndex = grandParent;
                // The child's anchor becomes previous, so each parent's entry records the child
                // the path came through.
                previous = current;
                continue;
            }
            // The top has been reached, so parentIndex is negative and the loop exits after this
            // pass.
            start = parentIndex;
            previous = anchor;
        }
        return (ArrayList) collector.entries;
    }

    /**
     * Bit 2 of mask resets the delay to 0 and bit 4 switches to Easings.DEFAULT; durationMillis is
     * always used. CountdownDigits passes mask 4, which keeps its 400 ms delay and replaces its
     * null easing.
     */
    public static TweenConfig tween(int durationMillis, int delayMillis, EasingFn easing, int mask) {
        int delay = (mask & 2) != 0 ? 0 : delayMillis;
        EasingFn easingFn = (mask & 4) != 0 ? Easings.DEFAULT : easing;
        return new TweenConfig(durationMillis, delay, easingFn);
    }

    /**
     * Connects onBack to whichever back system is available. The owner is looked up in this order:
     * the navigation owner local, a navigation owner tag on the view or one of its ancestors, the
     * back-press owner local, a back-press owner tag, and finally the Context chain. The owner
     * feeds a remembered BackInputBridge. A BackHandler is remembered for each bridge and
     * composite key hash, and three effects keep its callback, its enabled state and its
     * registration up to date.
     */
    public static final void NavigationBackHandler(boolean enabled, Action onBack, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults means enabled was omitted. Both low change bits are then set without
        // calling changedBoolean, and enabled becomes true once the body runs.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else {
            // 4 marks enabled as changed since the last composition and 2 marks it as unchanged;
            // the onBack slot below uses 32 and 16 the same way.
            dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the unchanged bits of both slots. The body is skipped only
        // when both slots read unchanged, giving 18, and the force bit is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object owner = (NavDispatcherOwner) composer.consume(LocalNavOwner.provider);
            BackDispatcher noBackDispatcher = null;
            if (owner == null) {
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidLocals.VIEW);
                // Walk up the view tree looking for a tagged owner
                while (true) {
                    if (view != null) {
                        // Looks up the tag stored under that fixed id. A tag of any other type
                        // counts as absent, and the walk moves on to the parent view.
                        Object tag = view.getTag(2131099753);
                        NavDispatcherOwner navOwner;
                        if (tag instanceof NavDispatcherOwner) {
                            navOwner = (NavDispatcherOwner) tag;
                        } else {
                            navOwner = null;
                        }
                        if (navOwner == null) {
                            // A parent that is not a View ends the climb: view becomes null, and
                            // the next pass sets owner to null and closes the replace group.
                            ViewParent parent = ViewTree.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = navOwner;
                    } else {
                        owner = null;
                    }
                    composer.endGroup(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endGroup(false);
            }
            // The back-press owner is tried only when no navigation owner was found by either the
            // local or the view tags.
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackDispatcherOwner) composer.consume(LocalBackOwner.provider);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.VIEW);
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(2131099754);
                        BackDispatcherOwner backOwner;
                        if (tag instanceof BackDispatcherOwner) {
                            backOwner = (BackDispatcherOwner) tag;
                        } else {
                            backOwner = null;
                        }
                        if (backOwner != null) {
                            owner = backOwner;
                            break;
                        }
                        ViewParent parent = ViewTree.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.endGroup(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    // Unwrap the context until an owner is found
                    while (true) {
                        // Only ContextWrapper instances are checked and unwrapped. A base context
                        // that is not a ContextWrapper ends the search with null, even if it would
                        // match.
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackDispatcherOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackDispatcherOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endGroup(false);
            if (owner == null) {
                // Reached when none of the five sources produced an owner.
                AlignLambda.reportError("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // The bridge is rebuilt whenever the owner instance changes. It receives the
            // navigation dispatcher, the back-press dispatcher, or both, depending on which
            // interfaces owner implements, and null for any that are missing.
            boolean ownerChanged = composer.changed(owner);
            Object inputValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (ownerChanged || inputValue == empty) {
                NavDispatcherOwner navOwner;
                BackDispatcherOwner backOwner;
                inputValue = new BackInputBridge(
                        (navOwner = owner instanceof NavDispatcherOwner ? (NavDispatcherOwner) owner : null) != null
                                ? navOwner.dispatcher() : null,
                        (backOwner = owner instanceof BackDispatcherOwner ? (BackDispatcherOwner) owner : null) != null
                                ? backOwner.backDispatcher() : noBackDispatcher);
                composer.updateRememberedValue(inputValue);
            }
            BackInputBridge input = (BackInputBridge) inputValue;
            long keyHash = composer.compositeKeyHash;
            // A new BackHandler is created when the bridge or the composite key hash changes, so
            // calling this from a different position in the tree yields a fresh handler.
            boolean inputChanged = composer.changed(input) | composer.changedLong(keyHash);
            Object handlerValue = composer.rememberedValue();
            if (inputChanged || handlerValue == empty) {
                BackHandler created = new BackHandler(new BackHandlerInfo(keyHash, owner));
                handlerValue = created;
                created.onCompleted = new NoOpLambda((byte) 10);
                composer.updateRememberedValue(handlerValue);
            }
            BackHandler handler = (BackHandler) handlerValue;
            composer.startReplaceGroup(-585307852);
            // (dirty & 0x70) == 32 means onBack changed. The effect that hands onBack to the
            // handler is rebuilt then, or when the handler changes, and sideEffect runs it after
            // each successful composition.
            boolean callbackChanged = composer.changedInstance(handler) | (dirty & 0x70) == 32;
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new SyncCallbackEffect(handler, onBack, (byte) 3);
                composer.updateRememberedValue(callbackValue);
            }
            UiRuntime.sideEffect((Action) callbackValue, composer);
            Boolean enabledKey = enabled;
            boolean handlerChanged = composer.changedInstance(handler);
            int enabledBits = dirty & 0xe;
            // enabledBits == 4 means enabled changed. The updater is keyed on the enabled value
            // and on the handler, so toggling enabled reruns it without registering again.
            boolean enabledChanged = enabledBits == 4 | handlerChanged;
            Object enabledValue = composer.rememberedValue();
            if (enabledChanged || enabledValue == empty) {
                enabledValue = new EnabledUpdater(handler, enabled);
                composer.updateRememberedValue(enabledValue);
            }
            Effects.keyedEffect(enabledKey, handler, null, (Func1) enabledValue, composer, enabledBits);
            boolean registerChanged = composer.changedInstance(input) | composer.changedInstance(handler);
            Object registerValue = composer.rememberedValue();
            if (registerChanged || registerValue == empty) {
                registerValue = new RegisterEffect(input, handler, (byte) 1);
                composer.updateRememberedValue(registerValue);
            }
            // Registration is tied to both the bridge and the handler. A change in either disposes
            // the old registration before the new one runs.
            UiRuntime.disposableEffect(input, handler, (Func1) registerValue, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls the function again with the original arguments, including
            // the raw enabled value and the defaults mask, so the defaults are resolved again each
            // time.
            scope.block = new BackHandlerRestart(enabled, onBack, changed, defaults);
        }
    }

    /**
     * Fades a banner in while banner is non-null and out once it becomes null. The remembered
     * state keeps the last non-null banner, so the content lambda still has something to draw
     * while the fade-out runs.
     */
    public static final void AnimatedBanner(DialogSpec banner, Action onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1689983932);
        // 4 or 2 marks banner as changed or unchanged. onDismiss is compared only when the caller
        // has not already supplied its bits in changed.
        int dirty = (composer.changed(banner) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        boolean visible = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = StateUtils.mutableStateOf(banner);
                composer.updateRememberedValue(remembered);
            }
            StateValue lastBanner = (StateValue) remembered;
            // Keep the last banner so it can still be shown while animating out
            if (banner != null) {
                lastBanner.setValue(banner);
            }
            // visible is always true at this point, so visibility depends only on whether banner
            // is null.
            UiSupport.animatedVisibility(banner == null ? false : visible, null, Transitions.fadeIn(null, 3),
                    Transitions.fadeOut(null, 3), null,
                    ModifierSupport.composableLambda(1080443676, new ScreenContent(onDismiss, lastBanner, (byte) 0),
                            composer),
                    composer, 200064, 18);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerRestart(banner, onDismiss, changed, (byte) 0);
        }
    }

    /**
     * One row with an icon sized by Sizing.size 22 then Sizing.width 30, tinted error when danger
     * is set and primary otherwise, next to a column that takes the remaining width and holds a 16
     * title and a muted 14 subtitle. Bit 8 of defaults means danger was omitted, and it then
     * becomes false.
     */
    public static final void HintCard(VectorIcon icon, String title, String subtitle, boolean danger,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1092468005);
        // Slot bits: icon uses 0x6 (4 changed, 2 same), title 0x30, subtitle 0x180 and danger
        // 0xc00.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128);
        int dangerDefault = defaults & 8;
        if (dangerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(danger) ? 2048 : 1024;
        }
        // 0x493 gathers the force bit and the unchanged bit of all four slots. The body is skipped
        // only when every slot reads unchanged, 1170 being 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (dangerDefault != 0) {
                danger = false;
            }
            Palette colors = AppTheme.colors(composer);
            UiModifier rowModifier = ModifierSupport.padding(Widgets.clipRounded(Sizing.FILL_WIDTH, 16), 14.0F, 8.0F);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = Rows.rowPolicy(new SpacedArrangement(14.0F, true, new AlignLambda((byte) 0)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier rowMaterialized = UiSupport.materialize(composer, rowModifier);
            // Node emission pattern used throughout this class. On the first composition a node is
            // created, and afterwards the existing one is reused. Policy, locals, key hash and
            // modifier are then written in that order before any children, and a matching
            // endGroup(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeLambda setPolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeOps.set(setPolicy, composer, rowPolicy);
            ComposeLambda setLocals = UiConstants.SET_LOCALS;
            ComposeOps.set(setLocals, composer, locals);
            Integer hash = keyHash;
            ComposeLambda setHash = UiConstants.SET_KEY_HASH;
            ComposeOps.set(setHash, composer, hash);
            ComposeOps.updateKeyHash(composer);
            ComposeLambda setModifier = UiConstants.SET_MODIFIER;
            ComposeOps.set(setModifier, composer, rowMaterialized);
            IconViews.icon(icon, null, Sizing.width(Sizing.size(BaseModifier.INSTANCE, 22.0F), 30.0F),
                    danger ? colors.error : colors.primary, composer, dirty & 0xe | 0x1b0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = Columns.columnPolicy(UiRuntime.ARRANGE_TOP, UiConstants.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = UiSupport.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, columnPolicy);
            ComposeOps.set(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, columnMaterialized);
            // dirty >> 3 moves title's bits from 0x30 down to 0x6, the first slot of text, so a
            // changed title (32) arrives as 4. The subtitle call shifts by 6 for the same reason.
            Widgets.text(title, 16.0F, Weights.SEMIBOLD, 0L, null, null, 0, null, composer, dirty >> 3 & 0xe | 0x30, 248);
            Widgets.text(subtitle, 14.0F, Weights.NORMAL, colors.muted, null, null, 0, null, composer,
                    dirty >> 6 & 0xe | 0x30, 240);
            // The first endGroup(true) closes the column node and the second closes the row node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HintCardRestart(icon, title, subtitle, danger, changed, defaults);
        }
    }

    /**
     * A padded column of four hint cards with fixed localized texts. The first three use the
     * default non-danger style. The last shows the danger style with an error-outline icon that is
     * built on first use and then kept in errorOutlineCache.
     */
    public static final void MainActionButtons(UiComposer composer, int changed) {
        composer.startRestartGroup(515140711);
        // With no parameters, the only input to the skip decision is changed itself.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiModifier padded = ModifierSupport.paddingXY(BaseModifier.INSTANCE, 28.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(10.0F, true, new AlignLambda((byte) 0)),
                    UiConstants.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeOps.set(UiConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            ComposeOps.set(UiConstants.SET_KEY_HASH, composer, hash);
            ComposeOps.updateKeyHash(composer);
            ComposeOps.set(UiConstants.SET_MODIFIER, composer, materialized);
            // defaults 8 leaves danger at its default of false for these three cards.
            HintCard(Extras.notesIcon(), StateUtils.localized("Noti\u021be"),
                    StateUtils.localized("scrie variante mici \u00eentr-o c\u0103su\u021b\u0103"), false, composer, 0, 8);
            HintCard(UiUtils.undoIcon(), StateUtils.localized("\u00cenapoi"),
                    StateUtils.localized("anuleaz\u0103 ultima mutare"), false, composer, 0, 8);
            HintCard(ComposeOps.hintIcon(), StateUtils.localized("Indiciu"),
                    StateUtils.localized("\u00ee\u021bi explic\u0103 pasul urm\u0103tor, dar adaug\u0103 timp"), false,
                    composer, 0, 8);
            VectorIcon errorIcon = errorOutlineCache;
            if (errorIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.ErrorOutline", false);
                SolidFill fill = new SolidFill(Colors.BLACK);
                ShapeBuffer path = ComposeHelpers.pathStartingAt(12.0F, 7.0F);
                path.relativeCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.relativeVerticalLineTo(4.0F);
                path.relativeCurveTo(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.relativeReflectiveCurveTo(-1.0F, -0.45F, -1.0F, -1.0F);
                path.lineTo(11.0F, 8.0F);
                path.relativeCurveTo(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.close();
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.relativeReflectiveCurveTo(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.relativeCurveTo(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.relativeReflectiveCurveTo(3.58F, -8.0F, 8.0F, -8.0F);
                path.relativeReflectiveCurveTo(8.0F, 3.58F, 8.0F, 8.0F);
                path.relativeReflectiveCurveTo(-3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                path.moveTo(13.0F, 17.0F);
                path.relativeHorizontalLineTo(-2.0F);
                path.relativeVerticalLineTo(-2.0F);
                path.relativeHorizontalLineTo(2.0F);
                path.relativeVerticalLineTo(2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.value, fill);
                errorIcon = builder.build();
                errorOutlineCache = errorIcon;
            }
            // changed 3072 (0xc00) supplies danger's bits directly, so HintCard does not compare
            // danger, and defaults 0 keeps the explicit true.
            HintCard(errorIcon, StateUtils.localized("Ro\u0219u"), StateUtils.localized("cifra nu e bun\u0103 acolo"), true,
                    composer, 3072, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(changed, (byte) 13);
        }
    }

    /**
     * Draws a row of five cells, in which cell 1 is empty and cell 2 shows a pulsing 7, then a row
     * of keys 5 to 9, each with a count under it. A single infinite transition drives both the 7
     * and the keys.
     */
    public static final void CountdownDigits(UiComposer composer, int changed) {
        ComposeLambda setModifier = UiConstants.SET_MODIFIER;
        ComposeLambda setHash = UiConstants.SET_KEY_HASH;
        ComposeLambda setLocals = UiConstants.SET_LOCALS;
        ComposeLambda setPolicy = UiConstants.SET_MEASURE_POLICY;
        Integer nine = 9;
        VerticalAlign topAlign = UiConstants.top;
        HorizontalAlign centerHorizontal = UiConstants.centerHorizontally;
        Integer four = 4;
        Integer two = 2;
        Integer zero = 0;
        composer.startRestartGroup(2108163189);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Palette colors = AppTheme.colors(composer);
            // The pulse goes from 0 to 1 over 900 ms after a 400 ms delay, then reverses, and
            // repeats forever.
            AnimatedValue pulse = ComposeOps.animateFloat(ComposeOps.infiniteTransition("pad", composer, 0), 0.0F, 1.0F,
                    infiniteRepeatable(tween(900, 400, null, 4), RepeatBehavior.Reverse, 4), "pulse", composer, 29112, 0);
            // highlighted flips at the midpoint, 0.5, and decides the colors of key 7 below.
            int highlighted = ((Number) pulse.state.getValue()).floatValue() > 0.5F ? 1 : 0;
            ColumnPolicy columnPolicy = Columns.columnPolicy(new SpacedArrangement(22.0F, true, new AlignLambda((byte) 0)),
                    centerHorizontal, composer, 54);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier columnModifier = UiSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, columnPolicy);
            ComposeOps.set(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, columnModifier);
            RowPolicy topRowPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 0)), topAlign,
                    composer, 6);
            int topRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap topRowLocals = composer.currentLocals();
            UiModifier topRowModifier = UiSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, topRowPolicy);
            ComposeOps.set(setLocals, composer, topRowLocals);
            ComposeHelpers.setCompositeKeyHash(topRowHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, topRowModifier);
            composer.startReplaceGroup(-591392369);
            int cell = 0;
            EmptyMarker empty;
            while (true) {
                empty = ComposerConstants.EMPTY;
                // Five cells, with indices 0 to 4.
                if (cell >= 5) {
                    break;
                }
                UiModifier cellSize = Sizing.size(base, 44.0F);
                long cellColor;
                // Cell 2 is tinted with primary at 35% alpha; every other cell uses the plain cell
                // color.
                if (cell == 2) {
                    cellColor = Colors.copyAlpha(0.35F, colors.primary);
                } else {
                    cellColor = colors.cell;
                }
                UiModifier cellModifier = Extras.background(cellSize, cellColor, CornerShapes.rounded(10.0F));
                BoxPolicy cellPolicy = Boxes.boxPolicy(UiConstants.center);
                int cellHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap cellLocals = composer.currentLocals();
                UiModifier cellMaterialized = UiSupport.materialize(composer, cellModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setPolicy, composer, cellPolicy);
                ComposeOps.set(setLocals, composer, cellLocals);
                ComposeHelpers.setCompositeKeyHash(cellHash, composer, setHash, composer);
                ComposeOps.set(setModifier, composer, cellMaterialized);
                if (cell == 2) {
                    composer.startReplaceGroup(1161280645);
                    Weight bold = Weights.BOLD;
                    long textColor = colors.highlight;
                    boolean pulseChanged = composer.changed(pulse);
                    Object scaleValue = composer.rememberedValue();
                    // The scale lambda is rebuilt only when the pulse object changes, not on every
                    // frame.
                    if (pulseChanged || scaleValue == empty) {
                        scaleValue = new PulseScale(pulse, (byte) 10);
                        composer.updateRememberedValue(scaleValue);
                    }
                    Widgets.text("7", 24.0F, bold, textColor, ModifierSupport.graphicsLayer(base, (Func1) scaleValue), null,
                            0, null, composer, 54, 224);
                    composer.endGroup(false);
                } else {
                    // Cell 1 gets only an empty replace group, so that cell stays blank.
                    if (cell != 1) {
                        composer.startReplaceGroup(1161284328);
                        Integer[] digits = new Integer[5];
                        digits[0] = four;
                        digits[1] = zero;
                        digits[2] = zero;
                        digits[3] = two;
                        digits[4] = nine;
                        // Cells index into the list 4, 0, 0, 2, 9: cell 0 shows 4, cell 3 shows 2
                        // and cell 4 shows 9. Indices 1 and 2 never reach this branch.
                        Widgets.text(String.valueOf(((Number) listOfArray(digits).get(cell)).intValue()), 24.0F,
                                Weights.BOLD, 0L, null, null, 0, null, composer, 48, 248);
                    } else {
                        composer.startReplaceGroup(1640122891);
                    }
                    composer.endGroup(false);
                }
                // Closes the cell node that was opened before the branch.
                composer.endGroup(true);
                cell++;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            RowPolicy keyRowPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 0)), topAlign,
                    composer, 6);
            int keyRowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap keyRowLocals = composer.currentLocals();
            UiModifier keyRowModifier = UiSupport.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, keyRowPolicy);
            ComposeOps.set(setLocals, composer, keyRowLocals);
            ComposeHelpers.setCompositeKeyHash(keyRowHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, keyRowModifier);
            composer.startReplaceGroup(-1123670764);
            // Keys for the digits 5 through 9.
            int digit = 5;
            while (digit < 10) {
                int pulsing;
                // Only key 7 can switch to the primary color, and only while the pulse value is
                // above 0.5.
                if (digit == 7 && highlighted != 0) {
                    pulsing = 1;
                } else {
                    pulsing = 0;
                }
                UiModifier keySize = Sizing.height(Sizing.width(base, 44.0F), 58.0F);
                // The scale lambda is keyed on both digit and pulse, so each key keeps its own.
                boolean keyChanged = composer.changedInt(digit) | composer.changed(pulse);
                Object scaleValue = composer.rememberedValue();
                if (keyChanged || scaleValue == empty) {
                    scaleValue = new DigitPulse((byte) 0, digit, pulse);
                    composer.updateRememberedValue(scaleValue);
                }
                UiModifier scaled = ModifierSupport.graphicsLayer(keySize, (Func1) scaleValue);
                long keyColor;
                if (pulsing != 0) {
                    keyColor = colors.primary;
                } else {
                    keyColor = colors.cell;
                }
                UiModifier keyModifier = Extras.background(scaled, keyColor, Widgets.pillShape);
                ColumnPolicy keyPolicy = Columns.columnPolicy(UiRuntime.ARRANGE_CENTER, centerHorizontal, composer, 54);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap keyLocals = composer.currentLocals();
                UiModifier keyMaterialized = UiSupport.materialize(composer, keyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setPolicy, composer, keyPolicy);
                ComposeOps.set(setLocals, composer, keyLocals);
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, setHash, composer);
                ComposeOps.set(setModifier, composer, keyMaterialized);
                Widgets.text(String.valueOf(digit), 24.0F, Weights.NORMAL, pulsing != 0 ? colors.onPrimary : colors.onSurface,
                        null, null, 0, null, composer, 48, 240);
                // Remaining count shown under each digit key
                Pair[] counts = new Pair[5];
                counts[0] = new Pair(5, 3);
                counts[1] = new Pair(6, two);
                counts[2] = new Pair(7, four);
                counts[3] = new Pair(8, 1);
                counts[4] = new Pair(nine, zero);
                // Lookup by boxed digit gives 5 → 3, 6 → 2, 7 → 4, 8 → 1 and 9 → 0. The map is
                // built again on every pass of the loop.
                String countText = String.valueOf(StateUtils.mapOf(counts).get(Integer.valueOf(digit)));
                Weight bold = Weights.BOLD;
                long countColor = pulsing != 0 ? Colors.copyAlpha(0.8F, colors.onPrimary) : colors.muted;
                Widgets.text(countText, 10.0F, bold, countColor, null, null, 0, null, composer, 48, 240);
                composer.endGroup(true);
                digit++;
            }
            // Closes the loop's replace group, then the key row node, then the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(changed, (byte) 15);
        }
    }

    /**
     * A filled pill button that spans the full width, is at least height tall, fades by enabled
     * and shows bold centered text. Bits of defaults mark omitted parameters: 2 modifier, 4
     * background, 8 content color, 0x10 font size and 0x20 height. These resolve to BaseModifier,
     * the theme's primary, the theme's onPrimary, 17 and 52.
     */
    public static final void PrimaryButton(String text, UiModifier modifier, long background, long contentColor,
            float fontSize, int height, boolean enabled, Action onClick, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1467276764);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int backgroundBits;
        // Colors are compared only when they are not defaulted; a defaulted color counts as
        // unchanged (128 and 1024).
        if ((defaults & 4) == 0 && composer.changedLong(background)) {
            backgroundBits = 256;
        } else {
            backgroundBits = 128;
        }
        int withBackground = dirty | backgroundBits;
        int contentBits;
        if ((defaults & 8) == 0 && composer.changedLong(contentColor)) {
            contentBits = 2048;
        } else {
            contentBits = 1024;
        }
        int withContent = withBackground | contentBits;
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            withContent |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            withContent |= composer.changedFloat(fontSize) ? 16384 : 8192;
        }
        int heightDefault = defaults & 0x20;
        if (heightDefault != 0) {
            withContent |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            withContent |= composer.changedInt(height) ? 131072 : 65536;
        }
        // 0x180000 sets both bits of enabled's slot without comparing it.
        int flags = withContent | 0x180000;
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 0x492493 selects the force bit and the unchanged bit of each of the eight slots; 4793490
        // is 0x492492, meaning all slots are unchanged.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            composer.startDefaults();
            // When changed has bit 1 set and the stored defaults are still valid, the passed
            // values stand and the defaults block is skipped. The slots of theme-derived colors
            // are cleared, because those values do not come from the caller's arguments.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                flags = (defaults & 8) != 0 ? flags & ~0x1c00 : flags;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = BaseModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    background = AppTheme.colors(composer).primary;
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    contentColor = AppTheme.colors(composer).onPrimary;
                    flags &= ~0x1c00;
                }
                if (fontSizeDefault != 0) {
                    fontSize = 17.0F;
                }
                height = heightDefault != 0 ? 52 : height;
                enabled = true;
            }
            composer.endDefaults();
            UiModifier sized = Sizing.minHeight(actualModifier.then(Sizing.FILL_WIDTH), height);
            Object alphaValue = composer.rememberedValue();
            if (alphaValue == ComposerConstants.EMPTY) {
                alphaValue = new VisibilityAlpha(enabled, (byte) 3);
                composer.updateRememberedValue(alphaValue);
            }
            // Modifiers apply in order: alpha layer, then click handling, then the pill
            // background, then padding. The padding is innermost, so it surrounds the text without
            // shrinking the clickable pill.
            UiModifier buttonModifier = ModifierSupport.padding(Extras.background(
                    Widgets.clickable(ModifierSupport.graphicsLayer(sized, (Func1) alphaValue), enabled, onClick),
                    background, Widgets.pillShape), 16.0F, 8.0F);
            BoxPolicy boxPolicy = Boxes.boxPolicy(UiConstants.center);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeOps.set(UiConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            ComposeOps.set(UiConstants.SET_KEY_HASH, composer, hash);
            ComposeOps.updateKeyHash(composer);
            ComposeOps.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Change bits are remapped to the text call's slots. Text stays at 0xe, fontSize moves
            // from 0xe000 down by 9 to 0x70, and content color already sits at 0x1c00, the text
            // call's fourth slot.
            Widgets.text(text, fontSize, Weights.BOLD, contentColor, null, new TextAlignSpec(3), 0, null, composer,
                    flags & 0xe | flags >> 9 & 0x70 | flags & 0x1c00, 208);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PrimaryButtonRestart(text, actualModifier, background, contentColor, fontSize, height, enabled,
                    onClick, changed, defaults);
        }
    }

    /**
     * A 200 square board sample with a rounded, shadowed clip, a canvas drawing and a grid
     * overlay, and one row of nine digits on top. 22.222221 is 200/9, so nine cells fill the
     * width, and the row's 88.888885 padding equals four cells, which places it on the fifth row.
     */
    public static final void BoardPreview(UiComposer composer, int changed) {
        ComposeLambda setModifier = UiConstants.SET_MODIFIER;
        ComposeLambda setHash = UiConstants.SET_KEY_HASH;
        ComposeLambda setLocals = UiConstants.SET_LOCALS;
        ComposeLambda setPolicy = UiConstants.SET_MEASURE_POLICY;
        composer.startRestartGroup(1261670266);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Palette colors = AppTheme.colors(composer);
            // Fixed digits 3, 8, 1, 9, 5, 2, 7, 4, 6, one per cell from left to right.
            List values = listOfArray(new Integer[]{3, 8, 1, 9, 5, 2, 7, 4, 6});
            BaseModifier base = BaseModifier.INSTANCE;
            UiModifier boardModifier = Extras.background(ModifierSupport.clipWithLayer(
                    ComposeOps.shadow(Sizing.size(base, 200.0F), 16.0F, CornerShapes.rounded(16.0F), 0L, 0L, 28),
                    CornerShapes.rounded(16.0F), 1042431), colors.cell, Extras.RECTANGLE);
            BoxPolicy boxPolicy = Boxes.boxPolicy(UiConstants.topStart);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, boardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, boxPolicy);
            ComposeOps.set(setLocals, composer, locals);
            ComposeHelpers.setCompositeKeyHash(keyHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, materialized);
            SizeModifier fillSize = Sizing.FILL_SIZE;
            boolean colorsChanged = composer.changedInstance(colors);
            Object drawing = composer.rememberedValue();
            // The drawing lambda is rebuilt when the palette instance changes, so a new palette
            // redraws the board.
            if (colorsChanged || drawing == ComposerConstants.EMPTY) {
                drawing = new BoardDrawing(colors, (byte) 1);
                composer.updateRememberedValue(drawing);
            }
            Helpers.canvas(fillSize, (Func1) drawing, composer, 6);
            ViewUtils.gridOverlay(fillSize, false, composer, 54, 0);
            UiModifier rowPadding = ModifierSupport.paddingEdges(base, 0.0F, 88.888885F, 0.0F, 13);
            RowPolicy rowPolicy = Rows.rowPolicy(UiRuntime.ARRANGE_START, UiConstants.top, composer, 0);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = UiSupport.materialize(composer, rowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, rowPolicy);
            ComposeOps.set(setLocals, composer, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-428052735);
            // Each value gets its own centered box node inside the row, all within one replace
            // group.
            for (Number number : (List<Number>) values) {
                int value = number.intValue();
                UiModifier cellSize = Sizing.size(base, 22.222221F);
                BoxPolicy cellPolicy = Boxes.boxPolicy(UiConstants.center);
                int cellHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap cellLocals = composer.currentLocals();
                UiModifier cellMaterialized = UiSupport.materialize(composer, cellSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setPolicy, composer, cellPolicy);
                ComposeOps.set(setLocals, composer, cellLocals);
                ComposeHelpers.setCompositeKeyHash(cellHash, composer, setHash, composer);
                ComposeOps.set(setModifier, composer, cellMaterialized);
                Widgets.text(String.valueOf(value), 15.0F, Weights.SEMIBOLD, 0L, null, null, 0, null, composer, 48, 248);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(changed, (byte) 14);
        }
    }

    /**
     * The outlined counterpart of PrimaryButton, with normal-weight text. Bits of defaults: 2
     * modifier, 4 content color (theme onSurface), 0x10 height (50) and 0x20 enabled (true).
     */
    public static final void OutlineButton(String text, UiModifier modifier, long contentColor, float fontSize,
            int height, boolean enabled, Action onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1413156801);
        int dirty;
        // Text is compared only when changed does not already carry its bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            if ((defaults & 4) == 0 && composer.changedLong(contentColor)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        // 0xc00 sets both bits of fontSize's slot without comparing it.
        int flags = dirty | 0xc00;
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changedInt(height) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int unchanged = 0;
        // 599186 is 0x92492, meaning every slot is unchanged and no run is forced.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = (defaults & 4) != 0 ? flags & ~0x380 : flags;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = BaseModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    contentColor = AppTheme.colors(composer).onSurface;
                    flags &= ~0x380;
                }
                if (heightDefault != 0) {
                    height = 50;
                }
                fontSize = 17.0F;
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            UiModifier sized = Sizing.minHeight(actualModifier.then(Sizing.FILL_WIDTH), height);
            // 0x70000 & flags equal to 131072 means enabled changed, and that rebuilds the alpha
            // lambda.
            int enabledChanged = (0x70000 & flags) == 131072 ? 1 : unchanged;
            Object alphaValue = composer.rememberedValue();
            if (enabledChanged != 0 || alphaValue == ComposerConstants.EMPTY) {
                alphaValue = new VisibilityAlpha(enabled, (byte) 2);
                composer.updateRememberedValue(alphaValue);
            }
            UiModifier buttonModifier = ModifierSupport.padding(Widgets.outline(
                    Widgets.clickable(ModifierSupport.graphicsLayer(sized, (Func1) alphaValue), enabled, onClick),
                    Widgets.pillShape, null), 16.0F, 8.0F);
            BoxPolicy boxPolicy = Boxes.boxPolicy(UiConstants.center);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = UiSupport.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeOps.set(UiConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            ComposeOps.set(UiConstants.SET_KEY_HASH, composer, hash);
            ComposeOps.updateKeyHash(composer);
            ComposeOps.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Here contentColor sits in slot 2 (0x380) and moves up by 3 to the text call's color
            // slot, 0x1c00; fontSize moves from 0x1c00 down by 6 to 0x70.
            Widgets.text(text, fontSize, Weights.NORMAL, contentColor, null, new TextAlignSpec(3), 0, null, composer,
                    flags & 0xe | flags >> 6 & 0x70 | flags << 3 & 0x1c00, 208);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OutlineButtonRestart(text, actualModifier, contentColor, fontSize, height, enabled, onClick,
                    changed, defaults);
        }
    }

    /**
     * Shows a header while title is non-null and slides it out once title becomes null. The last
     * non-null title stays in remembered state for the exit animation, and an AutoDismiss effect
     * starts again whenever title changes.
     */
    public static final void BackHeader(String title, Action onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(2091902415);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(title);
                composer.updateRememberedValue(remembered);
            }
            StateValue lastTitle = (StateValue) remembered;
            // Keep the last text so it can still be shown while animating out
            if (title != null) {
                lastTitle.setValue(title);
            }
            // (dirty & 0xe) == 4 means title changed, and the dismiss lambda is rebuilt with the
            // new title and onBack.
            int titleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismissValue = composer.rememberedValue();
            if (titleChanged != 0 || dismissValue == empty) {
                dismissValue = new AutoDismiss(title, onBack, null, (byte) 6);
                composer.updateRememberedValue(dismissValue);
            }
            // Keyed on title: a new title cancels the running effect and starts a fresh one, while
            // the same title leaves it running.
            UiRuntime.launchedEffect((Function2) dismissValue, composer, title);
            boolean visible = title != null;
            UiModifier padded = ModifierSupport.paddingEdges(UiSupport.statusBarsPadding(BaseModifier.INSTANCE), 0.0F, 56.0F,
                    0.0F, 13);
            // The offset lambdas are created once with no key and reused, so the enter and exit
            // transitions always get the same instances.
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new OffsetLambda((byte) 17);
                composer.updateRememberedValue(enterOffset);
            }
            EnterAnim enter = Transitions.slideInVertically((Func1) enterOffset).plus(Transitions.fadeIn(null, 3));
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new OffsetLambda((byte) 18);
                composer.updateRememberedValue(exitOffset);
            }
            UiSupport.animatedVisibility(visible, padded, enter,
                    Transitions.slideOutVertically((Func1) exitOffset).plus(Transitions.fadeOut(null, 3)), null,
                    ModifierSupport.composableLambda(1135910903, new ScreenContent(onBack, lastTitle, (byte) 1), composer),
                    composer, 200064, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageRestart((byte) 5, changed, title, onBack);
        }
    }

    /**
     * Intro pager. page is an IntState starting at 0, and swipes, the next button and the back
     * handler all change it. Pages 0 to 2 show a skip button that calls onNext directly, and from
     * page 3 on the main button's label changes. Four dots follow the page, and the current dot
     * widens to 22.
     */
    public static final void WelcomeScreen(Action onNext, UiComposer composer, int changed) {
        composer.startRestartGroup(-10035173);
        // Runs unless onNext's slot reads unchanged (2) and the force bit is clear.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Palette colors = AppTheme.colors(composer);
            Object pageValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (pageValue == empty) {
                // Remembered once with no key, so the page survives recomposition but starts again
                // at 0 when this call re-enters the composition.
                pageValue = new IntState(0);
                composer.updateRememberedValue(pageValue);
            }
            IntState page = (IntState) pageValue;
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                backValue = new WelcomeStep(onNext, page, (byte) 1);
                composer.updateRememberedValue(backValue);
            }
            // Defaults bit 1 makes NavigationBackHandler ignore the false passed here and use
            // enabled true, so back presses always go through WelcomeStep.
            NavigationBackHandler(false, (Action) backValue, composer, 0, 1);
            SizeModifier fillSize = Sizing.FILL_SIZE;
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = new InteractionTracker();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionTracker interactions = (InteractionTracker) interactionValue;
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
                clickValue = new EmptyClick((byte) 8);
                composer.updateRememberedValue(clickValue);
            }
            // The click action does nothing; the swipe handler added next is what changes the
            // page.
            UiModifier clickable = Extras.clickable(fillSize, interactions, false, (Action) clickValue, 28);
            Object swipeValue = composer.rememberedValue();
            if (swipeValue == empty) {
                swipeValue = new SwipeHandler(page, (byte) 1);
                composer.updateRememberedValue(swipeValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) swipeValue;
            ProviderKey pointerKey = PointerInputs.KEY;
            // The swipe handler changes the page state directly, and Unit as key keeps the
            // pointer input from restarting on recomposition.
            UiModifier withSwipe = clickable.then(new PointerInputElement(Unit.INSTANCE, null, handler, 6));
            BoxPolicy rootPolicy = Boxes.boxPolicy(UiConstants.topStart);
            int rootHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            UiModifier rootModifier = UiSupport.materialize(composer, withSwipe);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeLambda setPolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeOps.set(setPolicy, composer, rootPolicy);
            ComposeLambda setLocals = UiConstants.SET_LOCALS;
            ComposeOps.set(setLocals, composer, rootLocals);
            Integer hash = rootHash;
            ComposeLambda setHash = UiConstants.SET_KEY_HASH;
            ComposeOps.set(setHash, composer, hash);
            ComposeOps.updateKeyHash(composer);
            ComposeLambda setModifier = UiConstants.SET_MODIFIER;
            ComposeOps.set(setModifier, composer, rootModifier);
            // Emitted before the column, so the column is drawn on top of it.
            Widgets.backdrop(null, composer, 0);
            UiModifier barsPadded = UiSupport.systemBarsPadding(fillSize);
            ColumnPolicy columnPolicy = Columns.columnPolicy(UiRuntime.ARRANGE_TOP, UiConstants.alignStart, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = UiSupport.materialize(composer, barsPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, columnPolicy);
            ComposeOps.set(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, columnModifier);
            SizeModifier fillWidth = Sizing.FILL_WIDTH;
            UiModifier headerModifier = ModifierSupport.paddingXY(Sizing.height(fillWidth, 44.0F), 20.0F, 0.0F, 2);
            HorizontalArrangement spaceBetween = UiRuntime.ARRANGE_SPACE_BETWEEN;
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy headerPolicy = Rows.rowPolicy(spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = UiSupport.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, headerPolicy);
            ComposeOps.set(setLocals, composer, headerLocals);
            ComposeHelpers.setCompositeKeyHash(headerHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, headerMaterialized);
            int currentPage = page.intValue();
            BaseModifier base = BaseModifier.INSTANCE;
            // The skip button exists only on pages 0 to 2. Page 3 and beyond get an empty replace
            // group instead.
            if (currentPage < 3) {
                composer.startReplaceGroup(29076745);
                UiModifier skipModifier = ModifierSupport.padding(
                        Widgets.outline(Widgets.clickable(base, true, onNext), Widgets.pillShape, null), 16.0F, 9.0F);
                RowPolicy skipPolicy = Rows.rowPolicy(new SpacedArrangement(6.0F, true, new AlignLambda((byte) 0)),
                        centerVertically, composer, 54);
                int skipHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap skipLocals = composer.currentLocals();
                UiModifier skipMaterialized = UiSupport.materialize(composer, skipModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeOps.set(setPolicy, composer, skipPolicy);
                ComposeOps.set(setLocals, composer, skipLocals);
                ComposeHelpers.setCompositeKeyHash(skipHash, composer, setHash, composer);
                ComposeOps.set(setModifier, composer, skipMaterialized);
                Widgets.text(StateUtils.localized("\u0218tiu s\u0103 joc, sari peste"), 15.0F, Weights.BOLD, 0L, null, null,
                        0, null, composer, 48, 248);
                VectorIcon fastForward = ViewUtils.fastForwardIcon;
                // The fast-forward icon is built once and stored in ViewUtils.fastForwardIcon,
                // where later calls find it.
                if (fastForward == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.FastForward", false);
                    SolidFill fill = new SolidFill(Colors.BLACK);
                    ShapeBuffer path = new ShapeBuffer((byte) 18);
                    path.moveTo(5.58F, 16.89F);
                    path.relativeLineTo(5.77F, -4.07F);
                    path.relativeCurveTo(0.56F, -0.4F, 0.56F, -1.24F, 0.0F, -1.63F);
                    path.lineTo(5.58F, 7.11F);
                    path.curveTo(4.91F, 6.65F, 4.0F, 7.12F, 4.0F, 7.93F);
                    path.relativeVerticalLineTo(8.14F);
                    path.relativeCurveTo(0.0F, 0.81F, 0.91F, 1.28F, 1.58F, 0.82F);
                    path.close();
                    path.moveTo(13.0F, 7.93F);
                    path.relativeVerticalLineTo(8.14F);
                    path.relativeCurveTo(0.0F, 0.81F, 0.91F, 1.28F, 1.58F, 0.82F);
                    path.relativeLineTo(5.77F, -4.07F);
                    path.relativeCurveTo(0.56F, -0.4F, 0.56F, -1.24F, 0.0F, -1.63F);
                    path.relativeLineTo(-5.77F, -4.07F);
                    path.relativeCurveTo(-0.67F, -0.47F, -1.58F, 0.0F, -1.58F, 0.81F);
                    path.close();
                    VectorIconBuilder.addPath(builder, (ArrayList) path.value, fill);
                    fastForward = builder.build();
                    ViewUtils.fastForwardIcon = fastForward;
                }
                IconViews.icon(fastForward, null, Sizing.size(base, 14.0F), colors.onSurface, composer, 432);
                composer.endGroup(true);
                // endGroup(true) closes the skip row node and endGroup(false) closes its replace
                // group.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(29492455);
                composer.endGroup(false);
            }
            // Closes the header row node.
            composer.endGroup(true);
            UiUtils.spacer(composer, Fillers.weight());
            Integer pageIndex = page.intValue();
            Object transitionValue = composer.rememberedValue();
            if (transitionValue == empty) {
                transitionValue = new OffsetLambda((byte) 19);
                composer.updateRememberedValue(transitionValue);
            }
            // Content is keyed on the page index, and the remembered lambda decides how one page
            // replaces the next.
            Helpers.animatedContent(pageIndex, null, (Func1) transitionValue, null, "welcome", null,
                    ModifierSupport.composableLambda(290154209, new WelcomePage(colors, (byte) 0), composer), composer,
                    1597824, 42);
            UiUtils.spacer(composer, Fillers.weight());
            UiModifier dotsModifier = ModifierSupport.paddingEdges(fillWidth, 0.0F, 0.0F, 20.0F, 7);
            RowPolicy dotsPolicy = Rows.rowPolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 1)),
                    UiConstants.top, composer, 6);
            int dotsHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap dotsLocals = composer.currentLocals();
            UiModifier dotsMaterialized = UiSupport.materialize(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeOps.set(setPolicy, composer, dotsPolicy);
            ComposeOps.set(setLocals, composer, dotsLocals);
            ComposeHelpers.setCompositeKeyHash(dotsHash, composer, setHash, composer);
            ComposeOps.set(setModifier, composer, dotsMaterialized);
            composer.startReplaceGroup(-1613681535);
            // Each dot animates its width between 8 and 22. On page 1, dot 1 is 22 wide and
            // primary, while the other three are 8 wide and onSurface at 18% alpha.
            for (int dot = 0; dot < 4; dot++) {
                Boxes.box(Extras.background(Sizing.height(Sizing.width(base,
                        ((Number) Animations.animateDp(dot == page.intValue() ? 22.0F : 8.0F, null, "dot", composer, 3072, 22)
                                .getValue()).floatValue()),
                        8.0F), dot == page.intValue() ? colors.primary : Colors.copyAlpha(0.18F, colors.onSurface),
                        Widgets.pillShape), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Page 3 or higher switches the button to its final label.
            String buttonText = page.intValue() < 3 ? StateUtils.localized("Mai departe")
                    : StateUtils.localized("Hai s\u0103 juc\u0103m");
            UiModifier buttonModifier = ModifierSupport.paddingEdges(ModifierSupport.paddingXY(base, 24.0F, 0.0F, 2), 0.0F,
                    0.0F, 12.0F, 7);
            Object nextValue = composer.rememberedValue();
            if (nextValue == empty) {
                nextValue = new WelcomeStep(onNext, page, (byte) 0);
                composer.updateRememberedValue(nextValue);
            }
            // defaults 76 sets bits 4 and 8 (theme background and content color) plus 64;
            // modifier, font size 18 and height 56 are passed explicitly.
            PrimaryButton(buttonText, buttonModifier, 0L, 0L, 18.0F, 56, false, (Action) nextValue, composer, 221232, 76);
            // Closes the column, then the root box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WelcomeRestart((byte) 7, changed, onNext);
        }
    }

    /**
     * Decides whether an overscroll edge effect should absorb a fling. It estimates the fling
     * distance from velocity and density. If that distance fits within the edge's current distance
     * times threshold, the edge absorbs the rounded velocity and the full velocity is returned as
     * consumed; otherwise 0 is returned.
     */
    public static float edgeAbsorbVelocity(EdgeEffect edgeEffect, float velocity, float threshold,
            ScreenDensity density) {
        float inflexion = FlingConstants.INFLEXION;
        double physicalCoefficient = density.density() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double coefficient = FlingConstants.INFLEXION * physicalCoefficient;
        // The distance is a power of scaledVelocity: exp(k * log v) equals v raised to k, with k =
        // DECEL_RATE / DECEL_MINUS_ONE, and the result is then scaled by coefficient.
        double log = Math.log(scaledVelocity / coefficient);
        float distance = (float) (Math.exp(FlingConstants.DECEL_RATE / FlingConstants.DECEL_MINUS_ONE * log) * coefficient);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 31 the edge's distance counts as 0, so there only a computed distance of 0 or
        // less qualifies.
        if (distance <= (sdk >= 31 ? EdgeEffectApi31.distance(edgeEffect) : 0.0F) * threshold) {
            int absorb = UiSupport.roundToInt(velocity);
            if (sdk >= 31) {
                // On API 31 and later the edge absorbs even while it is still animating; older
                // versions absorb only once it has finished, yet return velocity either way.
                edgeEffect.onAbsorb(absorb);
                return velocity;
            }
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorb);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Adds the four page-scroll accessibility actions that a scrollable node declares, each with
     * its own label. Nodes whose role value is 8 get none of them, and a missing action key simply
     * adds nothing.
     */
    public static final void addPageActions(NodeInfoCompat info, A11yNode node) {
        SemanticsConfigHolder config = node.config;
        PropMap props = config.props;
        SemanticsKey roleKey = SemanticsKeys.role;
        Object roleValue = config.props.get(roleKey);
        RoleValue role = (RoleValue) (roleValue == null ? null : roleValue);
        if (Extras.isScrollable(node) && (role == null || role.value != 8)) {
            Object pageUpValue = props.get(ActionKeys.pageUp);
            LabeledAction pageUp = (LabeledAction) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            Object pageDownValue = props.get(ActionKeys.pageDown);
            LabeledAction pageDown = (LabeledAction) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            Object pageLeftValue = props.get(ActionKeys.pageLeft);
            LabeledAction pageLeft = (LabeledAction) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            Object pageRightValue = props.get(ActionKeys.pageRight);
            LabeledAction pageRight = (LabeledAction) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                info.addAction(new ActionInfo(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }

    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayCollection(elements));
    }

    /**
     * Appends the element after everything already in modifier.
     */
    public static UiModifier applyNoIndication(UiModifier modifier) {
        return modifier.then(new NoIndicationElement());
    }

    /**
     * Wraps color in a solid fill for the border element.
     */
    public static final UiModifier drawBorder(UiModifier modifier, float width, long color, OutlineShape shape) {
        SolidFill fill = new SolidFill(color);
        return modifier.then(new BorderElement(width, fill, shape));
    }

    /**
     * Marks builder read-only after checkIsMutable has run. An empty builder is swapped for the
     * shared ListBuilder.EMPTY, so callers must use the returned list rather than the argument.
     */
    public static ListBuilder finishList(ListBuilder builder) {
        builder.checkIsMutable();
        builder.isReadOnly = true;
        if (builder.length > 0) {
            return builder;
        }
        return ListBuilder.EMPTY;
    }

    /**
     * Writer-side counterpart of collectSlotValues. It climbs from group through its parents on an
     * open writer and returns the collected entries, or EmptyLists.EMPTY when the writer is closed
     * or empty. A non-null parent overrides the writer's own parent tracking, and a null anchor is
     * computed from the writer's current slot position.
     */
    public static final List collectWriterSlots(SlotTableWriter writer, Integer anchor, int group, Integer parent) {
        Object previous = anchor;
        if (!writer.closed && writer.size() != 0) {
            SourceCollector collector = new GroupSourceCollector(writer);
            int parentGroup;
            if (parent != null) {
                parentGroup = parent;
            } else {
                // A negative writer.parent means no current parent is tracked, so the parent is
                // read from the group record instead.
                parentGroup = writer.parent;
                if (parentGroup < 0) {
                    parentGroup = writer.parentAnchor(writer.groups, group);
                }
            }
            if (anchor == null) {
                // Distance from the group's data start to the writer's current slot end, plus any
                // extra offset recorded for that group. A slot end of 40, a data index of 34 and a
                // recorded offset of 2 give an anchor of 8.
                int slotOffset = writer.currentSlotEnd - writer.dataIndex(writer.groups, writer.groupAddress(group));
                IntMap offsets = writer.slotOffsets;
                OffsetEntry entry;
                int extra;
                if (offsets != null && (entry = (OffsetEntry) offsets.get(group)) != null) {
                    extra = entry.value;
                } else {
                    extra = 0;
                }
                anchor = slotOffset + extra;
                previous = anchor;
            }
            // Group records are 5 ints wide, so address times 5 gives the index of the record's
            // first int.
            int address = writer.groupAddress(group) * 5;
            int[] groups = writer.groups;
            int key;
            // If the group's record lies beyond the array, the walk starts at the parent instead.
            if (address < groups.length) {
                key = writer.groupKey(group);
            } else {
                int grandParent = parentGroup >= 0 ? writer.parentAnchor(groups, parentGroup) : parentGroup;
                key = writer.groupKey(parentGroup);
                group = parentGroup;
                parentGroup = grandParent;
            }
            while (group >= 0) {
                int groupAddress = writer.groupAddress(group);
                // Bit 0x20000000 of the record's second int flags an object key; without it the
                // entry gets EMPTY.
                collector.add(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0
                        ? writer.groupObjectKey(group) : ComposerConstants.EMPTY, writer.sourceInfo(group), previous);
                // Each parent entry then receives its child's anchor as previous.
                previous = writer.anchorAt(group);
                if (parentGroup >= 0) {
                    int grandParent = writer.parentAnchor(writer.groups, parentGroup);
                    key = writer.groupKey(parentGroup);
                    group = parentGroup;
                    parentGroup = grandParent;
                    continue;
                }
                group = parentGroup;
            }
            return (ArrayList) collector.entries;
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Only a Collection reports its size here; any other iterable returns defaultSize without
     * being iterated.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }

    /**
     * keys must be sorted for binarySearch. A missing key, shown by a negative index, and a
     * removed slot that holds sentinel both give null.
     */
    public static final Object sparseGet(IntObjectMap array, int key) {
        int index = Helpers.binarySearch(array.keys, array.size, key);
        if (index >= 0) {
            Object value = array.values[index];
            if (value != sentinel) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hit test in root coordinates; a detached node never matches. The box runs from the node's
     * root origin to the origin plus its size, edges included: with origin (10, 20) and size 100
     * by 50, the point (110, 70) matches and (111, 70) does not.
     */
    public static final boolean containsPoint(DropTargetNode target, long position) {
        if (target.node.isAttached) {
            InnerCoordinator outer = (InnerCoordinator) UiRuntime.requireLayoutNode(target).chain.outer;
            if (outer.tail.isAttached) {
                long origin = outer.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = target.size;
                // size packs width and height as ints in its high and low halves, while origin and
                // position pack floats.
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Searches the groups in [start, end) for one with key 206, the context object key and a
     * remembered ContextReference to context, and returns its index or null. Siblings are stepped
     * over by their span, and a group's children are searched recursively only when containsMark
     * is true for it.
     */
    public static final Integer findContextGroup(SlotTableReader reader, ParentContext context, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextReference reference = null;
            if (start >= end) {
                return null;
            }
            // groups[start * 5 + 3] acts as the group's span, so next is the index just past its
            // last descendant.
            int next = groups[start * 5 + 3] + start;
            if (reader.hasDataKey(start) && reader.groupKey(start) == 206
                    && Checks.areEqual(reader.objectKeyOf(groups, start), ReferenceKeys.CONTEXT_KEY)) {
                Object slot = reader.slotAt(start, 0);
                RememberHolder holder;
                if (slot instanceof RememberHolder) {
                    holder = (RememberHolder) slot;
                } else {
                    holder = null;
                }
                RememberedValue wrapped;
                if (holder != null) {
                    wrapped = holder.wrapped;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof ContextReference) {
                    reference = (ContextReference) wrapped;
                }
                if (reference != null && reference.context == context) {
                    return start;
                }
            }
            // Children occupy start + 1 up to next; a match inside returns at once, otherwise the
            // scan moves on to the next sibling.
            if (reader.containsMark(start)) {
                start++;
                Number found = findContextGroup(reader, context, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * Keeps height as requested, capped at 262142 unless unbounded, and limits width according to
     * how large height is. Below 8191 width may reach 262142, below 32767 65534, below 65535
     * 32766, and below 262143 8190; larger heights fail. For example, min height 40000 with
     * unbounded max height caps width at 32766.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int usedHeight;
        // With an unbounded max height, min height chooses the width limit.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            usedHeight = clampedMinHeight;
        } else {
            usedHeight = clampedMaxHeight;
        }
        if (usedHeight >= 8191) {
            if (usedHeight < 32767) {
                widthLimit = 65534;
            } else if (usedHeight < 65535) {
                widthLimit = 32766;
            } else {
                if (usedHeight >= 262143) {
                    ConstraintsFactory.failTooLarge(usedHeight);
                    throw new ConstraintsException();
                }
                widthLimit = 8190;
            }
        }
        // An unbounded max width stays unbounded; the limit applies only to a finite max width and
        // to the min width.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
        return ConstraintsFactory.create(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight,
                clampedMaxHeight);
    }

    /**
     * Mirror of fitPrioritizingHeight, keeping width and limiting height: a max width of 10000
     * lets height go up to 65534.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int usedWidth;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            usedWidth = clampedMinWidth;
        } else {
            usedWidth = clampedMaxWidth;
        }
        if (usedWidth >= 8191) {
            if (usedWidth < 32767) {
                heightLimit = 65534;
            } else if (usedWidth < 65535) {
                heightLimit = 32766;
            } else {
                if (usedWidth >= 262143) {
                    ConstraintsFactory.failTooLarge(usedWidth);
                    throw new ConstraintsException();
                }
                heightLimit = 8190;
            }
        }
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight),
                clampedMaxHeight);
    }

    /**
     * Entry point for the uncovered-node walk. It returns the shared empty map when the unmerged
     * root is not both placed and attached; otherwise it seeds the clip with the root's bounds and
     * collects from the root. The trace section is closed in finally on both paths.
     */
    public static final IntObjectMap uncoveredNodesMap(SemanticsTree tree, Func1 predicate) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        IntObjectMap result;
        try {
            A11yNode root = tree.unmergedRoot();
            TreeNode layoutNode = root.layoutNode;
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                BoundsRect rootBounds = root.boundsInRoot();
                IntObjectMap nodes = new IntObjectMap(48);
                ShapeBuffer clipPath = new ShapeBuffer((byte) 26);
                clipPath.setRect(GeometryUtils.roundToIntRect(rootBounds));
                // A fresh scratch region serves as the uncovered path; the clip region is shared
                // by the whole walk and shrinks as important nodes are handled.
                collectUncoveredNodes(new ShapeBuffer((byte) 26), clipPath, predicate, nodes, root, root);
                return nodes;
            }
            result = EmptyIntMaps.EMPTY;
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Used below a wrapped merging node, with the same visible-area logic as
     * collectUncoveredNodes. It differs in three ways: there is no scroll check, the root is not
     * exempt from an empty clip, and empty touch bounds are replaced by the semantics or layout
     * box. One uncoveredPath is shared across the whole recursion, and each node overwrites it.
     */
    public static final void collectSemanticsRecursive(ShapeBuffer uncoveredPath, ShapeBuffer clipPath,
            Func1 predicate, IntObjectMap nodes, A11yNode root, A11yNode node) {
        Region uncovered = (Region) uncoveredPath.value;
        Region clip = (Region) clipPath.value;
        TreeNode layoutNode = node.layoutNode;
        TreeNode attachedNode = node.layoutNode;
        if (layoutNode.isPlaced() && attachedNode.isAttached() && !clip.isEmpty()) {
            BoundsRect rect2 = node.touchBounds();
            // An empty touch area would intersect to nothing, so the outer semantics box, or the
            // outer layout box relative to the root, is used instead.
            if (rect2.isEmpty()) {
                SemanticsOwnerNode semanticsNode = node.outerSemanticsNode();
                if (semanticsNode == null) {
                    InnerCoordinator outer = (InnerCoordinator) attachedNode.chain.outer;
                    rect2 = LayoutUtils.findRoot(outer).localBoundingBoxOf(outer, false);
                } else {
                    ModifierNode modifier = ((ModifierNode) semanticsNode).node;
                    SemanticsConfigHolder config = node.config;
                    SemanticsKey clickKey = ActionKeys.onClick;
                    Object clickAction = config.props.get(clickKey);
                    rect2 = StateUtils.touchBounds(modifier, (clickAction == null ? null : clickAction) != null, false);
                }
            }
            IntBounds irect = GeometryUtils.roundToIntRect(rect2);
            uncoveredPath.setRect(irect);
            if (uncovered.op(clip, Region.Op.INTERSECT)) {
                int nodeId = node.id;
                int id = nodeId == root.id ? -1 : nodeId;
                Rect bounds = uncovered.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                IntBounds translated = new IntBounds(left, top, right, bottom);
                nodes.put(id, new SemanticsEntry(node, translated));
                List children = A11yNode.children(4, node);
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) predicate.invoke(children.get(index))) {
                        collectSemanticsRecursive(uncoveredPath, clipPath, predicate, nodes, root,
                                (A11yNode) children.get(index));
                    }
                }
                if (isImportant(node)) {
                    clip.op(irect.left, irect.top, irect.right, irect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            // Nodes skipped for being detached or for an empty clip are still recorded if they are
            // fake, using their parent's bounds.
            addNodeWithParentBounds(nodes, root, node);
        }
    }

    /**
     * Gives node its parent's bounds in the root, or FALLBACK_BOUNDS when there is no placed
     * parent. The root id maps to -1 here as well.
     */
    public static final void addNodeWithParentBounds(IntObjectMap nodes, A11yNode root, A11yNode node) {
        A11yNode parent = node.parent();
        TreeNode parentLayout;
        BoundsRect rect2;
        if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isPlaced()) {
            rect2 = parent.boundsInRoot();
        } else {
            rect2 = FALLBACK_BOUNDS;
        }
        int id = node.id;
        nodes.put(id == root.id ? -1 : id, new SemanticsEntry(node, GeometryUtils.roundToIntRect(rect2)));
    }
}
