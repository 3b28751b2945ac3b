/*
 * Packs many unrelated roles into one holder class: a byte tag plus two untyped slots, `primary`
 * and `secondary`, whose meaning is fixed by whichever constructor built the instance. Each method
 * casts those slots to the types it expects, and the slots cover a wide range: a Sudoku grid and
 * candidate masks, a saved-state registry, an accessibility semantics owner, a queue of layout
 * nodes, or a lazily filled span or service cache. The Sudoku part runs `solve`, which repeats
 * single placements through `eliminateCandidate` and falls back to ever harder elimination
 * techniques, all sharing `clearBits` on the candidate array. The accessibility part builds one
 * `NodeInfoCompat` per virtual view id from semantics configuration. The state part manages
 * restore, consume and save of a nested `Bundle` in a fixed order.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The class implements several callback interfaces at once, but each interface method only works
 * on an instance whose slots hold that method's types. Calling, for example, `cancel` on a holder
 * built by the Sudoku constructor fails with a `ClassCastException`, because `secondary` is then
 * an `int[]` and not a `CancelFlag`.
 */
public final class ComposeHolder implements Cancelable, ContextualFactory, Collectable, EmojiCallback, ChildListSource, ValueProvider {

    /**
     * Tag written by every constructor. In the shown code it is read only by the byte
     * constructor's switch and by `toString`, which formats kind 26 specially; no other method
     * checks it before casting the slots.
     */
    public byte kind;

    /**
     * First payload slot. Its type depends on the constructor: for example an `int[]` of placed
     * digits for the Sudoku constructor, a `SavedStateStore`, an `ObjectList` of pending nodes, a
     * `Context` or an `EmojiSpannable` built on demand.
     */
    public Object primary;

    /**
     * Second payload slot, often a lazily created cache. Several methods (`getAutofillManager`,
     * the clipboard lookup in `createNodeInfo`, `registerAutoRecreate`) leave it null until first
     * use and then store the created object here, so later calls reuse it.
     */
    public Object secondary;

    /**
     * Builds the fixed initial slots for a handful of tag values. Any tag not listed falls into
     * the default branch, which gives `primary` a `DefaultOwner` bound to this holder and leaves
     * `secondary` null.
     */
    public ComposeHolder(byte value) {

        kind = value;
        switch (value) {
            case 4:
                // Kind 4 gets two separate channels, one per slot, both constructed with the same
                // `true` argument.
                primary = new SemanticsChannel(true);
                secondary = new SemanticsChannel(true);
                return;

            case 10:
                // Kind 10 starts with a state holding `Boolean.FALSE`. The `ComposeHolder(Object)`
                // constructor reuses this branch and then fills `secondary` itself.
                primary = FlowUtils.stateOf(Boolean.FALSE);
                return;

            case 12:
                primary = new IntMap();
                secondary = new IntMap();
                return;

            case 13:
                // Kind 13 starts with an empty `ObjectList` of `LayoutNode` with room for 16
                // entries. `secondary` stays null; `flushPendingNodes` treats that null as "no
                // scratch array yet".
                primary = new ObjectList(new LayoutNode[16]);
                return;

            case 18:
                primary = new LinkedHashMap();
                secondary = new LinkedHashMap();
                return;

            case 24:
                primary = new ByteHolder((byte) 0x13);
                secondary = new IntHolder(0x10);
                return;

            case 25:
                // Kind 25 pairs a list sized for 16 `Reference` entries with a fresh
                // `ReferenceQueue`. The two are paired here, but the code that uses them is not in
                // this class.
                primary = new ObjectList(new Reference[16]);
                secondary = new ReferenceQueue();
                return;

            default:
                // Passing `this` out of the constructor hands `DefaultOwner` a holder whose
                // `secondary` is still null. The `SemanticsOwnerHolder` constructor fills
                // `secondary` only after this call returns.
                primary = new DefaultOwner(this);
                return;

        }

    }

    // Notifies position-aware modifier nodes of this node, then recurses into the children.
    public static void propagateInvalidation(LayoutNode layoutnode2) {

        // The whole method, including the recursion into children, runs only when
        // `positionCallbackCount` is positive. A subtree whose root has a count of zero is
        // therefore skipped entirely, and the descendants' `needsPositionDispatch` flags are left
        // as they were.
        if (layoutnode2.positionCallbackCount > 0) {
            // Callbacks fire only for a settled node: layout idle, no pending measure or layout,
            // not deactivated, and placed. If any check fails, no callbacks run, but the flag
            // below is still cleared and the children are still visited.
            if (layoutnode2.layoutDelegate.state == LayoutState.Idle && !layoutnode2.isLayoutPending() && !layoutnode2.isMeasurePending() && !layoutnode2.deactivated && layoutnode2.isPlaced()) {
                ModifierChainNode currentNode = (ModifierChainNode) layoutnode2.nodes.head;
                // `aggregateKinds` on the head summarises the kind bits of the chain from there
                // on. If the 0x100 bit is absent, no node in the chain can take a position
                // callback, so the walk is skipped.
                if ((currentNode.aggregateKinds & 0x100) != 0) {
                    // Walks the chain through `child`. The check at the loop's end stops early
                    // once no later node carries the 0x100 bit.
                    for (; currentNode != null; currentNode = currentNode.child) {
                        if ((currentNode.kinds & 0x100) != 0) {
                            ModifierChainNode delegateNode = currentNode;
                            // Lazily created stack of delegate nodes still to visit. It is
                            // allocated only when a delegating node has two or more matching
                            // delegates, so the common single-delegate case allocates nothing.
                            ObjectList pointerInputNodes = null;
                            while (delegateNode != null) {
                                if (delegateNode instanceof PositionedNode) {
                                    PositionedNode positionedNode = (PositionedNode) delegateNode;
                                    positionedNode.onPositioned(NodeUtils.requireCoordinator(positionedNode, 256));
                                } else if ((delegateNode.kinds & 0x100) != 0 && delegateNode instanceof DelegatingModifier) {
                                    ModifierChainNode diam = ((DelegatingModifier) delegateNode).delegate;
                                    int branches = 0;
                                    for (; diam != null; diam = diam.child) {
                                        if ((diam.kinds & 0x100) != 0) {
                                            // The first matching delegate becomes the next node to
                                            // visit directly. From the second one on, the
                                            // remembered first delegate and every later match are
                                            // pushed on the stack, so all of them are visited. For
                                            // example, delegates A and B both with the bit: A is
                                            // held, then B's arrival pushes A and B and clears the
                                            // held node.
                                            if (++branches == 1) {
                                                delegateNode = diam;
                                            } else {
                                                if (pointerInputNodes == null) {
                                                    pointerInputNodes = new ObjectList(new ModifierChainNode[16]);
                                                }
                                                if (delegateNode != null) {
                                                    pointerInputNodes.add(delegateNode);
                                                    delegateNode = null;
                                                }
                                                pointerInputNodes.add(diam);
                                            }
                                        }
                                    }
                                    // With exactly one match the loop continues straight into that
                                    // delegate without touching the stack. In every other case the
                                    // next node comes from `NodeUtils.pop`, and the inner loop
                                    // ends when that yields null.
                                    if (branches == 1) continue;
                                }
                                delegateNode = NodeUtils.pop(pointerInputNodes);
                            }
                        }
                        if ((currentNode.aggregateKinds & 0x100) == 0) break;
                    }
                }
            }
            // Cleared before recursing into the children, and also when the node was not in a
            // state to dispatch. `flushPendingNodes` checks this flag, so a node already covered
            // through an ancestor's recursion is not visited twice.
            layoutnode2.needsPositionDispatch = false;
            ObjectList objectList = layoutnode2.children();
            Object[] objects = objectList.content;
            int count = objectList.size;
            for (int index = 0; index < count; index++) {
                // Recursion depth follows the layout tree depth. Each child repeats the
                // `positionCallbackCount` gate on its own.
                propagateInvalidation((LayoutNode) objects[index]);
            }
        }
    }

    /**
     * Registers `AutoRecreated` for recreation through a `RecreatorProvider` kept in `secondary`.
     * The provider is created on the first call and reused on later calls. The registry must still
     * allow saving; otherwise the method ends in the `illegalState` path.
     */
    public void registerAutoRecreate() {

        if (((SavedStateStore) primary).allowingSave) {
            RecreatorProvider current = (RecreatorProvider) secondary;
            secondary = current == null ? new RecreatorProvider(this) : current;
            try {
                // The lookup only proves that a no-argument constructor exists, since recreation
                // needs one. It runs on every call, before the class name is added, so a class
                // without one is rejected before anything is recorded.
                AutoRecreated.class.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException noSuchMethodException) {
                throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName() + " must have default constructor in order to be automatically recreated", noSuchMethodException);
            }
            RecreatorProvider localHolder = (RecreatorProvider) secondary;
            if (localHolder != null) {
                String className = AutoRecreated.class.getName();
                // Records the class by its binary name from `getName()`, not its simple name, so
                // the entry stays distinct across packages.
                localHolder.classNames.add(className);
            }
            return;
        }
        Checks.illegalState("Can not perform this action after onSaveInstanceState");
    }

    @Override
    public Object getLayout() {
        // Returns the spannable that `applySpan` creates on its first span. Until then `primary`
        // is null and so is the result.
        return (EmojiSpannable) primary;
    }

    @Override
    public Object awaitCollect(ValueCollector collector, Continuation continuation) {
        // Collection is forwarded: each value passes through a `ForwardingCollector` that also
        // holds a fresh `ValueRef` and the `Func1` stored in `secondary`, so every collection gets
        // its own reference cell.
        ValueRef ref = new ValueRef();
        ForwardingCollector forwarding = new ForwardingCollector(ref, collector, (Func1) secondary, (byte) 1);
        Object result = ((CollectableFlow) primary).collect(forwarding, continuation);
        // The suspension marker must be handed back unchanged so the coroutine machinery can
        // resume later. Any other completed result is replaced by `Unit.INSTANCE`.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public List mergeChildren(Integer start) {
        // The inner source is always asked with a null start, whatever `start` this call received;
        // `start` is only passed on to the writer-slot collection below.
        List n = ((ChildListSource) primary).mergeChildren(null);
        SlotTableWriter mergeTree = (SlotTableWriter) secondary;
        int i2 = mergeTree.currentIndex;
        // A negative `currentIndex` means the writer has no current entry, so only the inner
        // children are returned.
        if (i2 < 0) {
            return n;
        }
        Integer ones = mergeTree.valueAt(mergeTree.entries, i2);
        // The writer's slots from `start` up to the current index come first in the result,
        // followed by the inner source's children.
        return CollectionUtils.plus((Collection) GameScreens.collectWriterSlots(mergeTree, start, i2, ones), (Iterable) n);
    }

    @Override
    public void cancel() {
        // Only the call that moves the flag from 0 to 1 runs `onCancel`. Any later `cancel` sees
        // 1, fails the compare, and does nothing, so the call is cancelled at most once.
        if (((CancelFlag) secondary).compareAndSet(0, 1)) {
            ((CancellableCall) primary).onCancel();
        }
    }

    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, EmojiInfo location) {
        // Callback for each emoji found in the text, with its range and metadata. It always
        // returns true, so no emoji ends the scan early.
        int i = location.flags;
        // When bit 4 of the emoji's flags is set, no span is added, yet true is still returned and
        // processing continues.
        if ((i & 4) > 0) {
            return true;
        }
        // The spannable is created only on the first span, which avoids copying text that has no
        // emoji. An existing `Spannable` is wrapped directly; other text is copied into a
        // `SpannableString`. Later calls ignore their `charSequence` and add to the spannable
        // already stored.
        if ((EmojiSpannable) primary == null) {
            Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence);
            primary = new EmojiSpannable(spannable);
        }

        EmojiGlyphSpan span = new EmojiGlyphSpan(location);
        EmojiSpannable spannable = (EmojiSpannable) primary;

        // 33 is the platform's `SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at either edge of the
        // emoji range does not extend the glyph span.
        spannable.setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public boolean isComplete() {
        return ((ChildListSource) primary).isComplete();
    }

    @Override
    public Object apply(SaveScope concurrencyContext, Object initializer) {
        return ((ScopedFunction) primary).call(concurrencyContext, initializer);
    }

    public boolean hasValueAt(long j) {
        // `secondary` must be another holder whose `primary` is an `ArrayList` of `PointerChange`.
        // The list is scanned linearly, and the first entry with a matching id wins.
        ArrayList arrayList = (ArrayList) ((ComposeHolder) this.secondary).primary;
        int size = arrayList.size();
        Object obj = null;
        for (int i = 0; i < size; i++) {
            Object candidate = arrayList.get(i);
            if (IdUtils.sameId(((PointerChange) candidate).id, j)) {
                obj = candidate;
                break;
            }
        }

        PointerChange change = (PointerChange) obj;

        // An id with no change in the list reads as not pressed, so an unknown pointer and a
        // released one both give false.
        return change != null ? change.pressed : false;
    }

    /**
     * Hands out, once, the restored bundle stored under `string`. Calling it before
     * `performRestore` has run goes to the `illegalState` path.
     */
    public Bundle consumeRestoredState(String string) {
        SavedStateStore registry = (SavedStateStore) primary;
        if (registry.restored) {
            Bundle w = registry.restoredState;
            if (w == null) {
                // A restore that found no saved registry data leaves `restoredState` null, so
                // every key yields null.
                return null;
            }
            Bundle string2 = w.containsKey(string) ? SpanBundleUtils.getBundle(w, string) : null;
            // The key is removed even when it was absent, so a second call for the same key
            // returns null.
            w.remove(string);

            if (w.isEmpty()) {
                // Dropping the map once it is empty lets `doSaveState` skip merging an empty
                // leftover bundle.
                registry.restoredState = null;
            }
            return string2;
        }
        Checks.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");

        return null;
    }

    /**
     * Builds the accessibility node for one virtual view id from the semantics tree held by the
     * `SemanticsOwnerHolder` in `secondary`. It also records state in that holder that later calls
     * rely on: each child's drawing order, the input-focused id, and the cached focused node
     * infos. Unknown ids and a destroyed lifecycle yield an empty node when accessibility is off
     * and null when it is on.
     */
    public NodeInfoCompat createNodeInfo(int semanticsNodeId) {
        SemanticsOwnerHolder h = (SemanticsOwnerHolder) secondary;
        AccessibilityManager accessibilityManager = h.accessibilityManager;
        AndroidOwner ownerView = h.view;
        NodeInfoCompat nodeInfoCompat;

        // Once the owner's lifecycle is destroyed, no semantics are read at all, because the tree
        // may already be torn down.
        if (ownerView.getComposeViewContext().lifecycleOwner().lifecycle().state == LifecycleStage.DESTROYED) {
            if (!accessibilityManager.isEnabled()) {
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                nodeInfoCompat = new NodeInfoCompat(info);
            } else {
                nodeInfoCompat = null;
            }
        } else {
            // Only ids present in the current semantics snapshot are described. A stale id falls
            // through to the same empty-or-null result as the destroyed case.
            SemanticsEntry semanticsEntry = (SemanticsEntry) h.currentSemanticsNodes().get(semanticsNodeId);

            if (semanticsEntry != null) {
                A11yNode semanticsNode = semanticsEntry.node;
                SemanticsConfigHolder semanticsConfigHolder = semanticsNode.unmergedConfig();
                LayoutNode layoutNode2 = semanticsNode.layoutNode;

                boolean equals = Checks.areEqual(semanticsConfigHolder.props.get(SemanticsKeys.sensitiveData), Boolean.TRUE);
                // On API 34 and later, a node marked as sensitive data is withheld from services
                // that are not accessibility tools by returning null. Below 34 the check is false,
                // so the node is always built and only flagged below.
                if (equals && (Build.VERSION.SDK_INT >= 34 ? !Api34Impl.isRequestFromAccessibilityTool(accessibilityManager) : false)) {
                    nodeInfoCompat = null;
                } else {
                    AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain();
                    nodeInfoCompat = new NodeInfoCompat(accessibilityNodeInfo);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The sensitivity flag is set through the platform call on API 34 and later.
                    // On older releases it is set through the compat boolean property, so the
                    // value reaches the node either way.
                    if (sdkInt >= 34) {
                        Api34Impl.setDataSensitive(accessibilityNodeInfo, equals);
                    } else {
                        nodeInfoCompat.setBooleanProperty(64, equals);
                    }

                    // Id -1 is the host itself, whose parent is the owner view's real
                    // accessibility parent. A parent that is not a `View` becomes null.
                    if (semanticsNodeId == -1) {
                        ViewParent parentForAccessibility = ownerView.getParentForAccessibility();
                        View view = parentForAccessibility instanceof View ? (View) parentForAccessibility : null;
                        nodeInfoCompat.parentNodeId = -1;
                        accessibilityNodeInfo.setParent(view);
                    } else {
                        A11yNode semanticsNode2 = semanticsNode.parent();
                        Integer number;
                        if (semanticsNode2 != null) {
                            number = semanticsNode2.id;
                        } else {
                            number = null;
                        }
                        // Every non-host node must have a semantics parent; a missing one ends in
                        // `illegalState`.
                        if (number == null) {
                            Checks.illegalState("semanticsNode " + semanticsNodeId + " has null parent");
                            throw new kotlin.KotlinNothingValueException();
                        }
                        int intValue = number.intValue();
                        // A node whose parent is the semantics root points at the host view (-1)
                        // instead. For example, with root id 0, a direct child of the root gets
                        // parent id -1, not 0, because the root is presented by the host node
                        // itself.
                        if (intValue == ownerView.getSemanticsOwner().rootNode().id) {
                            intValue = -1;
                        }
                        nodeInfoCompat.parentNodeId = intValue;
                        accessibilityNodeInfo.setParent(ownerView, intValue);
                    }

                    nodeInfoCompat.virtualViewId = semanticsNodeId;
                    accessibilityNodeInfo.setSource(ownerView, semanticsNodeId);
                    // Bounds come from the holder, which converts the entry's geometry to screen
                    // coordinates.
                    accessibilityNodeInfo.setBoundsInScreen(h.boundsInScreen(semanticsEntry));

                    IntIntMap drawingOrders = h.drawingOrders;
                    IntObjectMap labelToActionId = h.labelToActionId;

                    Resources resources = ownerView.getContext().getResources();
                    // Several `setClassName` calls follow, and the last one applied wins. The
                    // order is: plain `View`, editable text, text, role, progress, scroll
                    // containers, and finally `classNameOverride`. A node with both `editableText`
                    // and `text` therefore ends up as `TextView` unless a later step overrides it.
                    nodeInfoCompat.setClassName("android.view.View");
                    SemanticsConfigHolder semanticsConfigHolder2 = semanticsNode.config;
                    PropMap liedDef = semanticsConfigHolder2.props;

                    if (liedDef.contains(SemanticsKeys.editableText)) {
                        nodeInfoCompat.setClassName("android.widget.EditText");
                    }

                    if (liedDef.contains(SemanticsKeys.text)) {
                        nodeInfoCompat.setClassName("android.widget.TextView");
                    }

                    RoleValue roleValue = (RoleValue) liedDef.get(SemanticsKeys.role);
                    if (roleValue != null) {
                        byte b = roleValue.value;
                        // Role information is applied only to fake nodes or nodes without
                        // children, so a container with a role and children keeps the generic
                        // class.
                        if (semanticsNode.isFake() || A11yNode.children(4, semanticsNode).isEmpty()) {
                            // Role values 4 and 2 are exposed through a localized role-description
                            // extra instead of a class name. The strings come from the app's
                            // resources.
                            if (b == 4) {
                                String string = resources.getString(2131361886);
                                accessibilityNodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", string);
                            } else if (b == 2) {
                                String string2 = resources.getString(2131361885);
                                accessibilityNodeInfo.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", string2);
                            } else {
                                String s = AccessibilityRoles.roleClassName(b);
                                // Role 5 changes the class only for an unmerged leaf or when the
                                // config merges descendants; every other role always applies its
                                // mapped class name.
                                if (b != 5 || SemanticsUtils.isUnmergedLeaf(semanticsNode) || semanticsConfigHolder2.merging) {
                                    nodeInfoCompat.setClassName(s);
                                }
                            }
                        }
                    }

                    accessibilityNodeInfo.setPackageName(ownerView.getContext().getPackageName());
                    accessibilityNodeInfo.setImportantForAccessibility(GameScreens.isImportant(semanticsNode));
                    // Decides whether sensitive children may still be listed. Before API 34 this
                    // is always true, so children are never hidden there.
                    boolean enabled = sdkInt >= 34 ? Api34Impl.isRequestFromAccessibilityTool(accessibilityManager) : true;
                    List q = A11yNode.children(4, semanticsNode);
                    int childCount = ((Collection) q).size();
                    int childIndex = 0;
                    // Only children present in the current snapshot are added. A child whose
                    // layout node is hosted by an embedded Android view goes to `notImplemented`
                    // and ends the method with null.
                    for (int i = 0; i < childCount; i++) {
                        A11yNode semanticsNode3 = (A11yNode) q.get(i);
                        IntObjectMap semanticslist = h.currentSemanticsNodes();
                        int id = semanticsNode3.id;
                        if (semanticslist.containsKey(id)) {
                            if (ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().get(semanticsNode3.layoutNode) != null) {
                                Assertions.notImplemented();
                                return null;
                            }
                            if (id != -1) {
                                SemanticsEntry semanticsEntry2 = (SemanticsEntry) h.currentSemanticsNodes().get(id);
                                A11yNode childNode;
                                boolean booleanValue;
                                if (semanticsEntry2 != null && (childNode = semanticsEntry2.node) != null) {
                                    SemanticsConfigHolder semanticsConfigHolder3 = childNode.unmergedConfig();
                                    booleanValue = Checks.areEqual(semanticsConfigHolder3.props.get(SemanticsKeys.sensitiveData), Boolean.TRUE);
                                } else {
                                    booleanValue = false;
                                }
                                // A sensitive child is left out of the child list for non-tool
                                // services, but it still gets an entry in `drawingOrders` and
                                // still advances `childIndex`. For example, with children 7
                                // (sensitive), 8 and 9 and a non-tool service, the list holds 8
                                // and 9, while their orders are 1 and 2.
                                if (enabled || !booleanValue) {
                                    accessibilityNodeInfo.addChild(ownerView, id);
                                }
                                // These orders are read back when the child's own node is built
                                // (the `drawingOrder` lookup near the end), so a parent must be
                                // described before its children for their drawing order to be
                                // known.
                                drawingOrders.put(id, childIndex);
                                childIndex++;
                            }
                        }
                    }

                    int focusedId = h.focusedVirtualViewId;
                    AccessibilityNodeInfo wrappedInfo = nodeInfoCompat.info;
                    // Exactly one of the two accessibility-focus actions is offered: clear for the
                    // focused node, take for every other node.
                    if (semanticsNodeId == focusedId) {
                        wrappedInfo.setAccessibilityFocused(true);
                        nodeInfoCompat.addAction(ActionInfo.CLEAR_ACCESSIBILITY_FOCUS);
                    } else {
                        wrappedInfo.setAccessibilityFocused(false);
                        nodeInfoCompat.addAction(ActionInfo.ACCESSIBILITY_FOCUS);
                    }

                    // The accessible text is rebuilt as a `SpannableString`, so styling, TTS
                    // hints, URLs and clickable links reach the accessibility service along with
                    // the characters.
                    AnnotatedText textInfo = SemanticsUtils.annotatedTextOf(semanticsNode);
                    SpannableString spannableString;
                    if (textInfo != null) {
                        ownerView.getFontFamilyResolver();
                        DensityInfo density = ownerView.getDensity();
                        SpanCache spanCache = h.spanCache;
                        String annotatedString = textInfo.text;
                        List secondaryList = textInfo.annotations;
                        SpannableString spanned = new SpannableString(annotatedString);

                        ArrayList list11 = textInfo.spanStyles;
                        if (list11 != null) {
                            int size = list11.size();
                            for (int index = 0; index < size; index++) {
                                // Each style range is turned into platform spans over the same
                                // `[start, end)` range. Color and font size are always applied;
                                // weight, style, decoration, horizontal scale, locale and
                                // background are applied only when present.
                                SpanRange range = (SpanRange) list11.get(index);
                                TextSpanStyle spanStyle = (TextSpanStyle) range.item;
                                int start = range.start;
                                int end = range.end;
                                long packedValue = spanStyle.foreground.color();
                                long fontSize = spanStyle.fontSize;
                                Weight fontWeight = spanStyle.fontWeight;
                                FontStyle fontStyle = spanStyle.fontStyle;
                                GeometricTransform transform = spanStyle.geometricTransform;
                                LocaleListValue localeList = spanStyle.localeList;
                                long background = spanStyle.background;
                                DecorationMask decorations = spanStyle.decoration;
                                TextForeground foreground = spanStyle.foreground;
                                long localForeground = foreground.color();

                                if (!PackedValues.equal(packedValue, localForeground)) {
                                    // The code treats the packed value 16L as unspecified and maps
                                    // it to `TextDefaults.unspecifiedForeground`; any other value
                                    // becomes a `ColorForeground`.
                                    if (packedValue != 16L) {
                                        foreground = new ColorForeground(packedValue);
                                    } else {
                                        foreground = TextDefaults.unspecifiedForeground;
                                    }
                                }

                                SpanBundleUtils.setColor(spanned, foreground.color(), start, end);
                                SpanBundleUtils.setFontSize(spanned, fontSize, density, start, end);

                                if (fontWeight != null || fontStyle != null) {
                                    // A missing weight defaults to normal and a missing style to
                                    // 0, so setting just one of the two still yields a
                                    // bold-or-italic style combined from both.
                                    int style = NodeUtils.typefaceStyle(fontWeight == null ? FontWeights.NORMAL : fontWeight, fontStyle != null ? fontStyle.value : 0);
                                    spanned.setSpan(new StyleSpan(style), start, end, 33);
                                }

                                if (decorations != null) {
                                    int mask = decorations.mask;
                                    // `(mask | 1) == mask` holds exactly when bit 1 is already set
                                    // in the mask. Both decoration bits are tested independently,
                                    // so a mask of 3 adds both underline and strikethrough.
                                    if ((mask | 1) == mask) {
                                        spanned.setSpan(new UnderlineSpan(), start, end, 33);
                                    }
                                    if ((mask | 2) == mask) {
                                        spanned.setSpan(new StrikethroughSpan(), start, end, 33);
                                    }
                                }
                                if (transform != null) {
                                    float scaleX = transform.scaleX;
                                    spanned.setSpan(new ScaleXSpan(scaleX), start, end, 33);
                                }

                                SpanBundleUtils.setLocale(spanned, localeList, start, end);
                                // A background of 16L adds no background span. Any other value is
                                // converted to ARGB first.
                                if (background != 16L) {
                                    int backgroundColor = SemanticsUtils.toArgb(background);
                                    spanned.setSpan(new BackgroundColorSpan(backgroundColor), start, end, 33);
                                }
                            }
                        }

                        int length = annotatedString.length();
                        List emptyAnnotations = EmptyLists.EMPTY;
                        List ttsAnnotations;
                        if (secondaryList != null) {
                            ArrayList filtered = new ArrayList(secondaryList.size());
                            ttsAnnotations = filtered;
                            int count = ((Collection) secondaryList).size();
                            for (int i2 = 0; i2 < count; i2++) {
                                Object item = secondaryList.get(i2);
                                SpanRange range = (SpanRange) item;
                                // Only spoken-text annotations whose range overlaps `[0, length)`
                                // of this text are kept. The same filter pattern is used for URL
                                // and link annotations below, each making its own pass over the
                                // annotation list.
                                if (range.item instanceof SpokenTextAnnotation && RangeUtils.intersects(0, length, range.start, range.end)) {
                                    filtered.add(item);
                                }
                            }
                        } else {
                            ttsAnnotations = emptyAnnotations;
                        }
                        int ttsCount = ((Collection) ttsAnnotations).size();
                        for (int j = 0; j < ttsCount; j++) {
                            SpanRange item = (SpanRange) ttsAnnotations.get(j);
                            SpokenTextAnnotation ttsAnnotation = (SpokenTextAnnotation) item.item;
                            int start = item.start;
                            int end = item.end;
                            if (!(ttsAnnotation instanceof SpokenTextAnnotation)) {
                                Assertions.noBranchMatched();
                                return null;
                            }
                            String verbatim = ttsAnnotation.verbatim;
                            // Verbatim TTS spans make screen readers read the range as given text
                            // instead of interpreting it.
                            spanned.setSpan(new TtsSpan.VerbatimBuilder(verbatim).build(), start, end, 33);
                        }

                        int length1 = annotatedString.length();
                        List urlAnnotations;
                        if (secondaryList != null) {
                            ArrayList filtered = new ArrayList(secondaryList.size());
                            urlAnnotations = filtered;
                            int count = ((Collection) secondaryList).size();
                            for (int i2 = 0; i2 < count; i2++) {
                                Object item = secondaryList.get(i2);
                                SpanRange range = (SpanRange) item;
                                if (range.item instanceof LinkUrlAnnotation && RangeUtils.intersects(0, length1, range.start, range.end)) {
                                    filtered.add(item);
                                }
                            }
                        } else {
                            urlAnnotations = emptyAnnotations;
                        }
                        int urlCount = ((Collection) urlAnnotations).size();
                        for (int j = 0; j < urlCount; j++) {
                            SpanRange item = (SpanRange) urlAnnotations.get(j);
                            LinkUrlAnnotation urlAnnotation = (LinkUrlAnnotation) item.item;
                            int start = item.start;
                            int end = item.end;
                            // URL spans are cached per annotation in a `WeakHashMap`. Repeated
                            // node builds then reuse the same span object, and entries can be
                            // dropped once the annotation itself is no longer referenced.
                            WeakHashMap urlSpans = (WeakHashMap) spanCache.urlSpans;
                            Object urlSpan = urlSpans.get(urlAnnotation);
                            if (urlSpan == null) {
                                urlSpan = new URLSpan(urlAnnotation.url);
                                urlSpans.put(urlAnnotation, urlSpan);
                            }
                            spanned.setSpan((URLSpan) urlSpan, start, end, 33);
                        }

                        int length2 = annotatedString.length();
                        // With no annotations at all, this stays the shared empty list, so the
                        // loop below does nothing.
                        List linkAnnotations = emptyAnnotations;
                        if (secondaryList != null) {
                            ArrayList filtered = new ArrayList(secondaryList.size());
                            linkAnnotations = filtered;
                            int count = ((Collection) secondaryList).size();
                            for (int i2 = 0; i2 < count; i2++) {
                                Object item = secondaryList.get(i2);
                                SpanRange range = (SpanRange) item;
                                if (range.item instanceof TextLinkAnnotation && RangeUtils.intersects(0, length2, range.start, range.end)) {
                                    filtered.add(item);
                                }
                            }
                        }
                        int linkCount = ((Collection) linkAnnotations).size();
                        for (int j = 0; j < linkCount; j++) {
                            SpanRange spanRange = (SpanRange) linkAnnotations.get(j);
                            int start = spanRange.start;
                            Object annotation = spanRange.item;
                            int end = spanRange.end;
                            // Empty links are skipped because a zero-length span covers no text.
                            if (start != end) {
                                TextLinkAnnotation link = (TextLinkAnnotation) annotation;
                                // URL links get a `URLSpan`, cached by a new range-plus-link key.
                                // Every other link kind gets a `LinkClickSpan`, cached by its
                                // original range object.
                                if (link instanceof UrlLinkAnnotation) {
                                    UrlLinkAnnotation urlLink = (UrlLinkAnnotation) annotation;
                                    SpanRange key = new SpanRange(start, end, urlLink);
                                    WeakHashMap linkSpans = (WeakHashMap) spanCache.linkSpans;
                                    Object span = linkSpans.get(key);
                                    if (span == null) {
                                        span = new URLSpan(urlLink.url);
                                        linkSpans.put(key, span);
                                    }
                                    spanned.setSpan((URLSpan) span, start, end, 33);
                                } else {
                                    WeakHashMap clickSpans = (WeakHashMap) spanCache.clickSpans;
                                    Object span = clickSpans.get(spanRange);
                                    if (span == null) {
                                        span = new LinkClickSpan(link);
                                        clickSpans.put(spanRange, span);
                                    }
                                    spanned.setSpan((ClickableSpan) span, start, end, 33);
                                }
                            }
                        }
                        spannableString = (SpannableString) SemanticsOwnerHolder.trimToSize(spanned);
                    } else {
                        spannableString = null;
                    }
                    // The text is set on the wrapped platform node, so a null text clears any text
                    // left from an earlier use of the same info.
                    wrappedInfo.setText(spannableString);

                    SemanticsKey errorKey = SemanticsKeys.error;
                    if (liedDef.contains(errorKey)) {
                        // An error entry marks the content invalid and also supplies the message,
                        // so both signals arrive together.
                        accessibilityNodeInfo.setContentInvalid(true);
                        accessibilityNodeInfo.setError((CharSequence) liedDef.get(errorKey));
                    }

                    String stateDescription = SemanticsUtils.stateDescriptionOf(semanticsNode, resources);
                    // API 30 and later have a native state description. Older releases carry it in
                    // the compat extras key so compat-aware services can still read it.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Api30Impl.setStateDescription(wrappedInfo, stateDescription);
                    } else {
                        wrappedInfo.getExtras()
                                .putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY",
                                stateDescription);
                    }

                    accessibilityNodeInfo.setCheckable(SemanticsUtils.isCheckable(semanticsNode));
                    ToggleState toggleState = (ToggleState) liedDef.get(SemanticsKeys.toggleableState);
                    if (toggleState != null) {
                        // Only `On` and `Off` set the checked state. Any other toggle state leaves
                        // it unchanged.
                        if (toggleState == ToggleState.On) {
                            wrappedInfo.setChecked(true);
                        } else if (toggleState == ToggleState.Off) {
                            wrappedInfo.setChecked(false);
                        }
                    }

                    Boolean selected = (Boolean) liedDef.get(SemanticsKeys.selected);
                    if (selected != null) {
                        boolean booleanValue = selected;
                        // For role 4, `selected` is shown as selection; for every other role it is
                        // shown as checked.
                        if (roleValue != null && roleValue.value == 4) {
                            accessibilityNodeInfo.setSelected(booleanValue);
                        } else {
                            wrappedInfo.setChecked(booleanValue);
                        }
                    }

                    // A merging node with children gets no content description of its own, since
                    // its children's descriptions are merged into it. Only the first description
                    // in the list is used.
                    if (!semanticsConfigHolder2.merging || A11yNode.children(4, semanticsNode).isEmpty()) {
                        List contentDescription = (List) liedDef.get(SemanticsKeys.contentDescription);
                        accessibilityNodeInfo.setContentDescription(contentDescription != null ? (String) CollectionUtils.firstOrNull(contentDescription) : null);
                    }

                    String testTag = (String) liedDef.get(SemanticsKeys.testTag);
                    if (testTag != null) {
                        // The test tag becomes the resource name when some ancestor enables it.
                        A11yNode current = semanticsNode;
                        boolean asResourceId = false;
                        // The walk goes from the node itself upward and stops at the first node
                        // that defines the flag, so the nearest setting wins. For example, a
                        // parent with false under a grandparent with true gives false.
                        while (current != null) {
                            SemanticsConfigHolder currentConfig = current.config;
                            SemanticsKey tagsKey = SemanticsUtils.testTagsAsResourceId;
                            if (!currentConfig.props.contains(tagsKey)) {
                                current = current.parent();
                                continue;
                            }
                            asResourceId = (Boolean) currentConfig.require(tagsKey);
                            break;
                        }
                        if (asResourceId) {
                            accessibilityNodeInfo.setViewIdResourceName(testTag);
                        }
                    }

                    if (liedDef.get(SemanticsKeys.heading) != null) {
                        // Headings use the native flag on API 28 and later, and the compat boolean
                        // property before that.
                        if (Build.VERSION.SDK_INT >= 28) {
                            wrappedInfo.setHeading(true);
                        } else {
                            nodeInfoCompat.setBooleanProperty(2, true);
                        }
                    }

                    if (liedDef.get(SemanticsKeys.textEntryKey) != null) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            Api29Impl.setTextEntryKey(accessibilityNodeInfo);
                        } else {
                            nodeInfoCompat.setBooleanProperty(8, true);
                        }
                    }

                    if (semanticsNodeId != -1) {
                        // The order was stored when this node's parent was built. The code treats
                        // -1 as "never stored", logs a warning and leaves the platform default.
                        int drawingOrder = drawingOrders.get(semanticsNode.id);
                        if (drawingOrder != -1) {
                            accessibilityNodeInfo.setDrawingOrder(drawingOrder);
                        } else {
                            Log.w("AccessibilityDelegate",
                                    "Drawing order is not available, was AccessibilityNodeInfo requested for a child node before its parent?");
                        }
                    }

                    accessibilityNodeInfo.setPassword(liedDef.contains(SemanticsKeys.password));
                    accessibilityNodeInfo.setEditable(Checks.areEqual(liedDef.get(SemanticsKeys.editable), Boolean.TRUE));
                    Integer maxTextLength = (Integer) liedDef.get(SemanticsKeys.maxTextLength);
                    // -1 is passed when no maximum length is configured.
                    accessibilityNodeInfo.setMaxTextLength(maxTextLength != null ? maxTextLength.intValue() : -1);
                    accessibilityNodeInfo.setEnabled(SemanticsUtils.isEnabled(semanticsNode));

                    SemanticsKey focusedKey = SemanticsKeys.focused;
                    // A node is focusable exactly when its config has a `focused` entry. Its value
                    // then decides focused or not.
                    accessibilityNodeInfo.setFocusable(liedDef.contains(focusedKey));
                    if (accessibilityNodeInfo.isFocusable()) {
                        accessibilityNodeInfo.setFocused((Boolean) semanticsConfigHolder2.require(focusedKey));
                        if (accessibilityNodeInfo.isFocused()) {
                            // Action 2 (`ACTION_CLEAR_FOCUS`) is offered when focused and 1
                            // (`ACTION_FOCUS`) otherwise. The focused id is remembered on the
                            // holder so the cache step at the end can match it.
                            wrappedInfo.addAction(2);
                            h.inputFocusedVirtualViewId = semanticsNodeId;
                        } else {
                            wrappedInfo.addAction(1);
                        }
                    }

                    wrappedInfo.setVisibleToUser(!GameScreens.isHidden(semanticsNode));
                    A11yNode visibilityNode;
                    // A fake node has no coordinator of its own, so the transparency check uses
                    // its parent's.
                    if (semanticsNode.isFake()) {
                        visibilityNode = semanticsNode.parent();
                    } else {
                        visibilityNode = semanticsNode;
                    }
                    // Being transparent overrides the hidden check above; a fully transparent node
                    // is never reported visible.
                    if (visibilityNode.boundsCoordinator().isTransparent()) {
                        wrappedInfo.setVisibleToUser(false);
                    }

                    if (liedDef.get(SemanticsKeys.unhandledProperty) != null) {
                        Assertions.notImplemented();
                        return null;
                    }

                    // Clickable starts false and is turned on only by a click action, so a node
                    // info reused from an earlier build does not keep a stale flag.
                    wrappedInfo.setClickable(false);
                    LabeledAction clickAction = (LabeledAction) liedDef.get(ActionKeys.onClick);
                    if (clickAction != null) {
                        boolean isSelected = Checks.areEqual(liedDef.get(SemanticsKeys.selected), Boolean.TRUE);
                        int selectableRole;
                        // `selectableRole` is 1 for roles 4 and 3. Such a node stops being
                        // clickable once it is selected. For example, role 4 with `selected` true
                        // gives clickable false, and the click action is then not offered.
                        if ((roleValue == null || roleValue.value != 4) && (roleValue == null || roleValue.value != 3)) {
                            selectableRole = 0;
                        } else {
                            selectableRole = 1;
                        }
                        wrappedInfo.setClickable(selectableRole == 0 || selectableRole != 0 && !isSelected);
                        if (SemanticsUtils.isEnabled(semanticsNode) && accessibilityNodeInfo.isClickable()) {
                            // 16 is `ACTION_CLICK`, offered only when the node is enabled and
                            // still clickable after the selection rule.
                            nodeInfoCompat.addAction(new ActionInfo(null, 16, clickAction.label, null));
                        }
                    }

                    wrappedInfo.setLongClickable(false);
                    LabeledAction longClickAction = (LabeledAction) liedDef.get(ActionKeys.onLongClick);
                    if (longClickAction != null) {
                        wrappedInfo.setLongClickable(true);
                        if (SemanticsUtils.isEnabled(semanticsNode)) {
                            // 32 is `ACTION_LONG_CLICK`. The long-clickable flag is set even for
                            // disabled nodes; only the action is withheld.
                            nodeInfoCompat.addAction(new ActionInfo(longClickAction.label, 32));
                        }
                    }

                    LabeledAction copyAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.copyText);
                    if (copyAction != null) {
                        // 16384 is `ACTION_COPY`. Unlike the editing actions below, it does not
                        // depend on the node being enabled.
                        nodeInfoCompat.addAction(new ActionInfo(copyAction.label, 16384));
                    }

                    // Set-text (2097152), IME enter, cut (65536) and paste (32768) are offered
                    // only on enabled nodes.
                    if (SemanticsUtils.isEnabled(semanticsNode)) {
                        LabeledAction setTextAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.setText);
                        if (setTextAction != null) {
                            nodeInfoCompat.addAction(new ActionInfo(setTextAction.label, 2097152));
                        }
                        LabeledAction imeAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.onImeAction);
                        if (imeAction != null) {
                            nodeInfoCompat.addAction(new ActionInfo(imeAction.label, android.R.id.accessibilityActionImeEnter));
                        }
                        LabeledAction cutAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.cutText);
                        if (cutAction != null) {
                            nodeInfoCompat.addAction(new ActionInfo(cutAction.label, 65536));
                        }
                        LabeledAction pasteAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.pasteText);
                        // Paste additionally needs input focus and a clipboard whose primary clip
                        // has a text MIME type.
                        if (pasteAction != null && accessibilityNodeInfo.isFocused()) {
                            // The clipboard holder keeps a `Context` in `primary` and caches the
                            // `ClipboardManager` in `secondary`, so the system service is looked
                            // up once per holder.
                            ComposeHolder clipboardManager = (ComposeHolder) ownerView.getClipboardManager();
                            ClipboardManager clipboard = (ClipboardManager) clipboardManager.secondary;
                            if (clipboard == null) {
                                Object systemService = ((Context) clipboardManager.primary).getSystemService("clipboard");
                                clipboard = (ClipboardManager) systemService;
                                clipboardManager.secondary = clipboard;
                            }
                            ClipDescription primaryClipDescription = clipboard.getPrimaryClipDescription();
                            if (primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false) {
                                nodeInfoCompat.addAction(new ActionInfo(pasteAction.label, 32768));
                            }
                        }
                    }

                    String text = SemanticsOwnerHolder.textOf(semanticsNode);
                    // Text navigation is offered only when there is non-empty text. It includes
                    // the selection range, set-selection (131072), moves by granularity (256 and
                    // 512), and granularities 11 (character, word and paragraph).
                    if (text != null && text.length() != 0) {
                        accessibilityNodeInfo.setTextSelection(h.textSelectionStart(semanticsNode), h.textSelectionEnd(semanticsNode));
                        LabeledAction selectionAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.setSelection);
                        String selectionLabel = selectionAction != null ? selectionAction.label : null;
                        nodeInfoCompat.addAction(new ActionInfo(selectionLabel, 131072));
                        wrappedInfo.addAction(256);
                        wrappedInfo.addAction(512);
                        wrappedInfo.setMovementGranularities(11);
                        Collection contentDescription = (List) ConfigLookup.getOrNull(semanticsConfigHolder2, SemanticsKeys.contentDescription);
                        // Line and page granularities (0x14) are added only when there is a text
                        // layout, no content description, and the node is either not editable or
                        // currently focused.
                        if ((contentDescription == null || contentDescription.isEmpty()) && liedDef.contains(ActionKeys.getTextLayoutResult)
                                && (!liedDef.contains(SemanticsKeys.editableText) || Checks.areEqual(ConfigLookup.getOrNull(semanticsConfigHolder2, focusedKey), Boolean.TRUE))) {
                            // Looks for the nearest merging ancestor that holds editable text.
                            LayoutNode ancestor = layoutNode2.parent();
                            while (ancestor != null) {
                                SemanticsConfigHolder ancestorConfig = ancestor.semanticsConfig();
                                if (ancestorConfig != null && ancestorConfig.merging && ancestorConfig.props.contains(SemanticsKeys.editableText)) {
                                    break;
                                }
                                ancestor = ancestor.parent();
                            }
                            boolean addGranularities = true;
                            if (ancestor != null) {
                                SemanticsConfigHolder ancestorConfig = ancestor.semanticsConfig();
                                boolean ancestorFocused;
                                if (ancestorConfig != null) {
                                    ancestorFocused = Checks.areEqual(ancestorConfig.props.get(SemanticsKeys.focused), Boolean.TRUE);
                                } else {
                                    ancestorFocused = false;
                                }
                                addGranularities = ancestorFocused;
                            }
                            if (addGranularities) {
                                wrappedInfo.setMovementGranularities(accessibilityNodeInfo.getMovementGranularities() | 0x14);
                            }
                        }
                    }

                    // Lists the extra data keys a service may request later. The
                    // character-location key is listed only when there is text and a text layout
                    // to compute locations from.
                    ArrayList<String> extraDataKeys = new ArrayList<>();
                    extraDataKeys.add("androidx.compose.ui.semantics.id");
                    CharSequence nodeText = nodeInfoCompat.getText();
                    if (nodeText != null && nodeText.length() != 0 && liedDef.contains(ActionKeys.getTextLayoutResult)) {
                        extraDataKeys.add("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY");
                    }
                    if (liedDef.contains(SemanticsKeys.testTag)) {
                        extraDataKeys.add("androidx.compose.ui.semantics.testTag");
                    }
                    if (liedDef.contains(SemanticsKeys.shape)) {
                        extraDataKeys.add("androidx.compose.ui.semantics.shapeType");
                        extraDataKeys.add("androidx.compose.ui.semantics.shapeRect");
                        extraDataKeys.add("androidx.compose.ui.semantics.shapeCorners");
                        extraDataKeys.add("androidx.compose.ui.semantics.shapeRegion");
                    }
                    accessibilityNodeInfo.setAvailableExtraData(extraDataKeys);

                    ProgressRange progress = (ProgressRange) ConfigLookup.getOrNull(semanticsConfigHolder2, SemanticsKeys.progressRange);
                    if (progress != null) {
                        float current = progress.current;
                        float end = progress.range.end;
                        SemanticsKey setProgressKey = ActionKeys.setProgress;
                        if (liedDef.contains(setProgressKey)) {
                            nodeInfoCompat.setClassName("android.widget.SeekBar");
                        } else {
                            nodeInfoCompat.setClassName("android.widget.ProgressBar");
                        }
                        // The indeterminate marker gets no range info. Otherwise the range is
                        // float-typed (1), with a fixed minimum of 0 and the range end as maximum.
                        if (progress != ProgressRange.INDETERMINATE) {
                            accessibilityNodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0F, end, current));
                        }
                        if (liedDef.contains(setProgressKey) && SemanticsUtils.isEnabled(semanticsNode)) {
                            // The comparisons amount to `current < max(end, 0)` and `current >
                            // min(0, end)`. For example, end 1.0 and current 0.5 offer both
                            // forward and backward; current 1.0 offers backward only.
                            if (current < (end < 0.0F ? 0.0F : end)) {
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_FORWARD);
                            }
                            if (current > (!(0.0F > end) ? 0.0F : end)) {
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_BACKWARD);
                            }
                        }
                    }

                    NodeUtils.applyCollectionInfo(nodeInfoCompat, semanticsNode);
                    // Without explicit collection info, a selectable group is described as a
                    // one-dimensional collection of those children that carry a `selected` entry.
                    if (semanticsNode.unmergedConfig().props.get(SemanticsKeys.collectionInfo) == null) {
                        ArrayList selectableChildren = new ArrayList();
                        if (semanticsNode.unmergedConfig().props.get(SemanticsKeys.selectableGroup) != null) {
                            List children = A11yNode.children(4, semanticsNode);
                            int size = ((Collection) children).size();
                            for (int i2 = 0; i2 < size; i2++) {
                                A11yNode child = (A11yNode) children.get(i2);
                                if (child.unmergedConfig().props.contains(SemanticsKeys.selected)) {
                                    selectableChildren.add(child);
                                }
                            }
                        }
                        if (!selectableChildren.isEmpty()) {
                            boolean horizontal = NodeUtils.laidOutHorizontally(selectableChildren);
                            // Orientation follows the children's layout: horizontal gives 1 row ×
                            // n columns, vertical gives n rows × 1 column. With an empty list no
                            // collection info is set.
                            wrappedInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : selectableChildren.size(),
                                    horizontal ? selectableChildren.size() : 1, false, 0));
                        }
                    } else {
                        Assertions.notImplemented();
                    }
                    NodeUtils.applyCollectionItemInfo(nodeInfoCompat, semanticsNode);

                    ScrollAxisRange horizontalRange = (ScrollAxisRange) ConfigLookup.getOrNull(semanticsConfigHolder2, SemanticsKeys.horizontalScroll);
                    LabeledAction scrollAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.scrollBy);
                    if (horizontalRange != null && scrollAction != null) {
                        // The scroll-view class is applied only when the node is not already
                        // described as a collection or selectable group.
                        if (semanticsNode.unmergedConfig().props.get(SemanticsKeys.collectionInfo) == null
                                && semanticsNode.unmergedConfig().props.get(SemanticsKeys.selectableGroup) == null) {
                            nodeInfoCompat.setClassName("android.widget.HorizontalScrollView");
                        }
                        // Scrollable is set only when the axis's maximum is above 0; the scroll
                        // actions below are still decided independently.
                        if (((Number) horizontalRange.maxValue.get()).floatValue() > 0.0F) {
                            wrappedInfo.setScrollable(true);
                        }
                        if (SemanticsUtils.isEnabled(semanticsNode)) {
                            boolean canForward = SemanticsOwnerHolder.canScrollForward(horizontalRange);
                            ResolvedDirection rtl = ResolvedDirection.Rtl;
                            if (canForward) {
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_FORWARD);
                                // Under right-to-left layout, forward maps to scroll left and
                                // backward to scroll right; in left-to-right it is the reverse.
                                nodeInfoCompat.addAction(layoutNode2.layoutDirection == rtl ? ActionInfo.SCROLL_LEFT : ActionInfo.SCROLL_RIGHT);
                            }
                            if (SemanticsOwnerHolder.canScrollBackward(horizontalRange)) {
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_BACKWARD);
                                nodeInfoCompat.addAction(layoutNode2.layoutDirection == rtl ? ActionInfo.SCROLL_RIGHT : ActionInfo.SCROLL_LEFT);
                            }
                        }
                    }

                    ScrollAxisRange verticalRange = (ScrollAxisRange) ConfigLookup.getOrNull(semanticsConfigHolder2, SemanticsKeys.verticalScroll);
                    if (verticalRange != null && scrollAction != null) {
                        if (semanticsNode.unmergedConfig().props.get(SemanticsKeys.collectionInfo) == null
                                && semanticsNode.unmergedConfig().props.get(SemanticsKeys.selectableGroup) == null) {
                            nodeInfoCompat.setClassName("android.widget.ScrollView");
                        }
                        if (((Number) verticalRange.maxValue.get()).floatValue() > 0.0F) {
                            wrappedInfo.setScrollable(true);
                        }
                        if (SemanticsUtils.isEnabled(semanticsNode)) {
                            if (SemanticsOwnerHolder.canScrollForward(verticalRange)) {
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_FORWARD);
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_DOWN);
                            }
                            if (SemanticsOwnerHolder.canScrollBackward(verticalRange)) {
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_BACKWARD);
                                nodeInfoCompat.addAction(ActionInfo.SCROLL_UP);
                            }
                        }
                    }

                    int sdkInt2 = Build.VERSION.SDK_INT;
                    if (sdkInt2 >= 29) {
                        GameScreens.addPageActions(nodeInfoCompat, semanticsNode);
                    }
                    CharSequence paneTitle = (CharSequence) ConfigLookup.getOrNull(semanticsConfigHolder2, SemanticsKeys.paneTitle);
                    // Pane titles use the native field from API 28 on and a compat extras key
                    // before that; a null title is written either way.
                    if (sdkInt2 >= 28) {
                        wrappedInfo.setPaneTitle(paneTitle);
                    } else {
                        wrappedInfo.getExtras()
                                .putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.PANE_TITLE_KEY",
                                paneTitle);
                    }

                    if (SemanticsUtils.isEnabled(semanticsNode)) {
                        LabeledAction expandAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.expand);
                        // 262144 is expand, 524288 collapse and 1048576 dismiss; each is offered
                        // only when its action exists and the node is enabled.
                        if (expandAction != null) {
                            nodeInfoCompat.addAction(new ActionInfo(expandAction.label, 262144));
                        }
                        LabeledAction collapseAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.collapse);
                        if (collapseAction != null) {
                            nodeInfoCompat.addAction(new ActionInfo(collapseAction.label, 524288));
                        }
                        LabeledAction dismissAction = (LabeledAction) ConfigLookup.getOrNull(semanticsConfigHolder2, ActionKeys.dismiss);
                        if (dismissAction != null) {
                            nodeInfoCompat.addAction(new ActionInfo(dismissAction.label, 1048576));
                        }
                        SemanticsKey customActionsKey = ActionKeys.customActions;
                        if (semanticsConfigHolder2.props.contains(customActionsKey)) {
                            List customActions = (List) semanticsConfigHolder2.require(customActionsKey);
                            int actionCount = customActions.size();
                            IntList actionIds = SemanticsOwnerHolder.possibleActionIds;
                            int maxActions = actionIds.size;
                            // The number of custom actions must stay below the size of the
                            // `possibleActionIds` pool; reaching it ends in `illegalState`.
                            if (actionCount >= maxActions) {
                                Checks.illegalState(RuntimeHelpers.concat("Can't have more than ", maxActions, " custom actions for one widget"));
                                return null;
                            }
                            IntObjectMap currentActionLabels = new IntObjectMap();
                            ObjectIntMap currentLabelToActionId = new ObjectIntMap();
                            if (Helpers.binarySearch(labelToActionId.keys, labelToActionId.size, semanticsNodeId) >= 0) {
                                GameScreens.sparseGet(labelToActionId, semanticsNodeId);
                                int[] availableIds = new int[16];
                                int[] sourceIds = actionIds.values;
                                int sourceCount = actionIds.size;
                                int sourceIndex = 0;
                                int availableCount = 0;
                                while (sourceIndex < sourceCount) {
                                    int actionId = sourceIds[sourceIndex];
                                    int nextCount = availableCount + 1;
                                    if (availableIds.length < nextCount) {
                                        availableIds = Arrays.copyOf(availableIds, Math.max(nextCount, availableIds.length * 3 / 2));
                                    }
                                    availableIds[availableCount] = actionId;
                                    sourceIndex++;
                                    availableCount = nextCount;
                                }
                                ArrayList unassignedActions = new ArrayList();
                                if (((Collection) customActions).size() > 0) {
                                    RuntimeHelpers.checkElement(customActions.get(0));
                                    throw null;
                                }
                                if (unassignedActions.size() > 0) {
                                    RuntimeHelpers.checkElement(unassignedActions.get(0));
                                    if (availableCount > 0) {
                                        throw null;
                                    }
                                    Assertions.indexError("Index must be between 0 and size");
                                    return null;
                                }
                            } else if (((Collection) customActions).size() > 0) {
                                RuntimeHelpers.checkElement(customActions.get(0));
                                actionIds.get(0);
                                throw null;
                            }
                            h.actionIdToLabel.put(semanticsNodeId, currentActionLabels);
                            labelToActionId.put(semanticsNodeId, currentLabelToActionId);
                        }
                    }

                    boolean screenReaderFocusable = SemanticsUtils.isScreenReaderFocusable(semanticsNode, resources);
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Screen-reader focusability uses the native setter from API 28 on, and
                        // compat boolean property 1 before that.
                        wrappedInfo.setScreenReaderFocusable(screenReaderFocusable);
                    } else {
                        nodeInfoCompat.setBooleanProperty(1, screenReaderFocusable);
                    }

                    int traversalBefore = h.traversalBeforeIds.get(semanticsNodeId);
                    // The code treats -1 as "no traversal link". A present link sets the platform
                    // traversal order and also publishes the target id as extra data under the
                    // holder's key.
                    if (traversalBefore != -1) {
                        AccessibilityRoles.holderFor(ownerView.getAndroidViewsHandler$ui(), traversalBefore);
                        wrappedInfo.setTraversalBefore(ownerView, traversalBefore);
                        h.addExtraData(semanticsNodeId, nodeInfoCompat, h.traversalBeforeKey, null);
                    }
                    int traversalAfter = h.traversalAfterIds.get(semanticsNodeId);
                    if (traversalAfter != -1) {
                        AccessibilityRoles.holderFor(ownerView.getAndroidViewsHandler$ui(), traversalAfter);
                        wrappedInfo.setTraversalAfter(ownerView, traversalAfter);
                        h.addExtraData(semanticsNodeId, nodeInfoCompat, h.traversalAfterKey, null);
                    }

                    String classNameOverride = (String) ConfigLookup.getOrNull(semanticsConfigHolder2, SemanticsUtils.classNameOverride);
                    // An explicit class-name override is applied last, so it beats every class
                    // chosen above.
                    if (classNameOverride != null) {
                        nodeInfoCompat.setClassName(classNameOverride);
                    }
                }
            } else if (!accessibilityManager.isEnabled()) {
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                nodeInfoCompat = new NodeInfoCompat(info);
            } else {
                nodeInfoCompat = null;
            }
        }

        // When caching is on, the info for the accessibility-focused and input-focused ids is kept
        // on the holder, including a null result.
        if (h.cacheNodeInfo) {
            if (semanticsNodeId == h.focusedVirtualViewId) {
                h.focusedNodeInfo = nodeInfoCompat;
            }
            if (semanticsNodeId == h.inputFocusedVirtualViewId) {
                h.inputFocusedNodeInfo = nodeInfoCompat;
            }
        }
        return nodeInfoCompat;
    }

    /**
     * Dispatches position callbacks for every node queued in `primary`. `secondary` holds a
     * scratch array reused across flushes.
     */
    public void flushPendingNodes() {

        ObjectList pendingNodes = (ObjectList) this.primary;
        ObjectComparator sorter = ObjectComparator.DEPTH_ORDER;

        Object[] arr = pendingNodes.content;
        int size = pendingNodes.size;
        // Nodes are sorted in place by `DEPTH_ORDER` over the list's live range before being
        // copied out.
        Arrays.sort(arr, 0, size, sorter);
        size = pendingNodes.size;
        LayoutNode[] backwards = (LayoutNode[]) secondary;
        // The scratch array is grown only when too short. It is never smaller than 16 slots.
        if (backwards == null || backwards.length < size) {
            backwards = new LayoutNode[Math.max(16, size)];
        }
        // While the flush runs, the slot is null, so a nested flush started by a callback
        // allocates its own array instead of overwriting the one being iterated.
        secondary = null;

        for (int index = 0; index < size; index++) {
            ((Object[]) backwards)[index] = pendingNodes.content[index];
        }
        // The queue is emptied before any callback runs, so nodes queued during dispatch go into a
        // fresh queue for a later flush instead of being lost or seen twice.
        pendingNodes.clear();

        // Iteration runs from the end of the sorted order to its start.
        for (int pos = size - 1; pos >= 0; pos--) {
            LayoutNode node = backwards[pos];

            // A node already handled by an ancestor's recursion has its flag cleared there and is
            // skipped here.
            if (node.needsPositionDispatch) {
                propagateInvalidation(node);
            }
            // Each slot is nulled after use so the reused array keeps no nodes alive between
            // flushes.
            backwards[pos] = null;
        }
        secondary = backwards;
    }

    /**
     * Removes the digit bits in `i` from the candidate mask of each listed cell. It reports
     * whether any cell actually lost a bit, which the elimination techniques use to decide whether
     * they made progress. For example, a cell with digits 1 and 2 (mask 6) cleared with mask 4
     * becomes 2 and returns true; clearing 4 again returns false.
     */
    public boolean clearBits(int i, Collection collection) {
        boolean changed = false;

        for (Number number : (Collection<Number>) collection) {
            int index = number.intValue();

            int current = ((int[]) secondary)[index];
            if ((current & i) != 0) {
                ((int[]) secondary)[index] = current & ~i;
                changed = true;
            }
        }
        return changed;
    }

    // Depth-limited search for an alternating chain of bivalue cells.
    public boolean searchChain(int cellIndex, int remaining, int digit, int restrictedCell, ArrayList chain, HashSet allowed) {

        // Extends the chain while it holds fewer than 8 cells, trying each unused peer in
        // `allowed` (the bivalue cells). `remaining` is the digit linking into the next cell.
        if (chain.size() < 8) {
            for (Number neighbor : (List<Number>) SudokuTables.peers.get(cellIndex)) {
                int neighborIndex = neighbor.intValue();

                if (allowed.contains(neighborIndex) && !chain.contains(neighborIndex)) {
                    int neighbors = ((int[]) secondary)[neighborIndex];

                    if ((neighbors & remaining) == 0) {
                        continue;
                    }
                    // Removing the linking digit from a neighbour leaves its other digit, which
                    // becomes the link out. For example, with `remaining` {3} and a neighbour
                    // holding {3, 8}, the chain continues on {8}.
                    int neighborsAfterDigit = neighbors & ~remaining;
                    chain.add(Integer.valueOf(neighborIndex));

                    try {
                        int digitMask = 1 << digit;

                        // The chain closes when the digit leaving a cell equals the target digit
                        // and the chain has at least 3 cells. Then the digit is removed from cells
                        // that see both the starting cell and this end, except cells in the chain
                        // itself.
                        if (neighborsAfterDigit == digitMask && chain.size() >= 3) {
                            ArrayList peerSets = SudokuTables.peerSets;
                            if (clearBits(digitMask, (Collection) SetUtils.minus(CollectionUtils.intersect((Iterable) peerSets.get(restrictedCell), (Iterable) peerSets.get(neighborIndex)),
                                    (Iterable) CollectionUtils.toSet(chain)))) {
                                return true;
                            }
                        }
                        // A deeper success is passed straight up, so the first elimination found
                        // ends the whole search.
                        if (searchChain(neighborIndex, neighborsAfterDigit, digit, restrictedCell, chain, allowed)) {
                            return true;
                        }
                    } finally {
                        // Runs on every exit, including a successful return, so `chain` is back to
                        // its previous state after each branch.
                        chain.remove(chain.size() - 1);
                    }
                }
            }
        }
        return false;
    }

    // Fish patterns over rows and columns: X-wing for 2, swordfish for 3 and so on.
    public boolean findIntersectionPattern(int maxMultiplicity) {

        // Digits are bits 1 to 9 of the candidate mask, matching the layout set up by the grid
        // constructor.
        for (int digit = 1; digit < 10; digit++) {
            int digitMask = 1 << digit;
            Pair[] orientations = new Pair[2];
            ArrayList rows = SudokuTables.rows;
            ArrayList columns = SudokuTables.columns;
            orientations[0] = new Pair(rows, columns);
            // The two orientations use rows as base lines with columns as cross lines, and then
            // the reverse.
            orientations[1] = new Pair(columns, rows);

            for (Pair orientation : (List<Pair>) GameScreens.listOfArray(orientations)) {

                List mainGroups = (List) orientation.first;
                List crossGroups = (List) orientation.second;
                HashMap candidates = new HashMap();

                for (int groupIndex = 0; groupIndex < 9; groupIndex++) {
                    Iterator iterator = ((Iterable) mainGroups.get(groupIndex)).iterator();
                    int mask = 0;
                    int position = 0;

                    while (iterator.hasNext()) {
                        int cellIndex = ((Number) iterator.next()).intValue();

                        // `position` is the cell's place within its base line, so `mask` records
                        // which cross lines carry the digit in this base line.
                        if ((((int[]) secondary)[cellIndex] & digitMask) != 0) {
                            mask |= 1 << position;
                        }
                        position++;
                    }

                    int multiplicity = Integer.bitCount(mask);

                    // Only base lines with 2 up to `maxMultiplicity` positions can take part. A
                    // line with one position is handled by singles.
                    if (2 <= multiplicity && multiplicity <= maxMultiplicity) {
                        candidates.put(groupIndex, mask);
                    }
                }

                Set keys = candidates.keySet();

                // Each combination holds base-line indexes. Combinations.choose is given exactly
                // maxMultiplicity, so only full-size sets are tested.
                for (List ignored : (List<List>) Combinations.choose(maxMultiplicity, CollectionUtils.toList((Iterable) keys))) {

                    int unionMask = 0;

                    for (Number groupId : (List<Number>) ignored) {
                        Object groupMask = candidates.get(groupId.intValue());
                        unionMask |= ((Number) groupMask).intValue();
                    }

                    // The pattern holds when the chosen base lines together use exactly as many
                    // cross lines as there are base lines. For example, rows 1 and 5 with the
                    // digit only in columns 2 and 7 give a union of two bits.
                    if (Integer.bitCount(unionMask) == maxMultiplicity) {

                        boolean changed = false;

                        for (int bit = 0; bit < 9; bit++) {

                            if ((1 << bit & unionMask) != 0) {

                                Iterable crossCells = (Iterable) crossGroups.get(bit);
                                ArrayList remaining = new ArrayList();

                                int index = 0;
                                for (Object crossCell : crossCells) {
                                    // `index` is the position within the cross line, which the
                                    // code compares against the chosen base-line indexes. Cells on
                                    // the chosen base lines keep the digit; every other cell of
                                    // the cross line loses it.
                                    if (!ignored.contains(index)) {
                                        remaining.add(crossCell);
                                    }
                                    index++;
                                }

                                if (clearBits(digitMask, remaining)) {
                                    changed = true;
                                }
                            }
                        }

                        // The method reports success only after all cross lines of the first
                        // productive combination are cleared. Unproductive combinations are passed
                        // over.
                        if (changed) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public ObservedValue getDensityState() {
        // Reads the current value of the state stored in `secondary`; for the `LayoutNode`
        // constructor this is the state created from its value.
        return (ObservedValue) ((StateValue) secondary).getValue();
    }

    public AutofillManager getAutofillManager() {

        // The manager is looked up once from the `Context` in `primary` and cached in `secondary`.
        // A context that returns none ends in `illegalState`.
        AutofillManager localauto = (AutofillManager) secondary;
        if (localauto != null) {
            return localauto;
        } else {
            AutofillManager service = ((Context) primary).getSystemService(AutofillManager.class);
            if (service == null) {
                Checks.illegalState("Could not locate AutofillManager from context");
                return null;
            } else {
                secondary = service;
                return service;
            }
        }
    }

    public StateBundleProvider getProvider(String s) {
        SavedStateStore registry = (SavedStateStore) primary;
        // The scan runs under the registry's lock, the same one `registerProvider` and
        // `doSaveState` take, so the map is not changed mid-iteration.
        synchronized (registry.lock) {
            Iterator iterator2 = registry.providers.entrySet().iterator();
            StateBundleProvider savedStateProvider;
            do {
                savedStateProvider = null;

                // Returns null when no key matches; otherwise the loop stops at the first provider
                // registered under `s`.
                if (!iterator2.hasNext()) {
                    return savedStateProvider;
                }
                Map.Entry entry = (Map.Entry) iterator2.next();
                String key = (String) entry.getKey();
                StateBundleProvider provider = (StateBundleProvider) entry.getValue();

                if (Checks.areEqual(key, s)) {
                    savedStateProvider = provider;
                }
            } while (savedStateProvider == null);
            return savedStateProvider;
        }
    }

    // Naked subsets of the given size inside every unit.
    public boolean findNakedSubsets(int i) {

        // This works on the Sudoku layout: `primary` holds placed digits (0 for empty) and
        // `secondary` holds the candidate masks.
        int[] candidates = (int[]) secondary;
        int[] solutions = (int[]) primary;

        ArrayList units = SudokuTables.units;
        int unitCount = units.size();
        int unitIndex = 0;
        while (unitIndex < unitCount) {
            Object unit = units.get(unitIndex);
            unitIndex++;
            Iterable group = (Iterable) (List) unit;
            ArrayList arr = new ArrayList();
            for (Object cellObject : group) {
                int cell = ((Number) cellObject).intValue();
                // Unsolved cells with at most `i` candidates can take part. For pairs, a cell with
                // one or two candidates qualifies.
                if (solutions[cell] == 0 && Integer.bitCount(candidates[cell]) <= i) {
                    arr.add(cellObject);
                }
            }

            if (arr.size() >= i) {
                // `Combinations.choose` is given exactly `i` and the qualifying cells, so every
                // tested subset has `i` cells.
                for (List subset : (List<List>) Combinations.choose(i, arr)) {
                    int unionMask = 0;

                    for (Number number : (List<Number>) subset) {
                        unionMask |= candidates[number.intValue()];
                    }

                    // When `i` cells share exactly `i` digits in total, those digits must go into
                    // those cells. For example, two cells both {3, 7} give a union of two bits,
                    // and 3 and 7 are cleared from the unit's other unsolved cells.
                    if (Integer.bitCount(unionMask) == i) {
                        ArrayList affected = new ArrayList();
                        for (Object cellObject : group) {
                            int cell2 = ((Number) cellObject).intValue();
                            if (solutions[cell2] == 0 && !subset.contains(cell2)) {
                                affected.add(cellObject);
                            }
                        }

                        // Returns on the first subset that removes anything; subsets that remove
                        // nothing are passed over.
                        if (clearBits(unionMask, affected)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    public AutofillId getAutofillId2(long j) {
        if (Build.VERSION.SDK_INT >= 29) {

            // On API 29 and later, a virtual autofill id is derived from the host view's id (the
            // `View` in `secondary`) and the virtual id `j` through the session in `primary`.
            // Older releases get null.
            AutofillId autofillid = ContentCaptureCompat.newAutofillId((ContentCaptureSession) primary, ((View) secondary).getAutofillId(), j);

            return autofillid;
        }
        return null;
    }

    public void notifyVisibilityChanged(View view, int i, boolean z) {
        // Visibility notifications are sent only on API 27 and later. They go through the cached
        // manager, which is looked up on the first call.
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, i, z);
        }
    }

    @Override
    public String toString() {
        switch (kind) {

            case 26:
                // Only kind 26, the insets-animation bounds holder, has a custom text form. Every
                // other kind uses the `Object` default.
                return "Bounds{lower=" + (InsetsValue) primary + " upper=" + (InsetsValue) secondary + "}";

            default:
                return super.toString();
        }
    }

    public void onTypefaceLoaded(TypefaceResult response) {
        // Both outcomes are posted to the executor in `secondary`, so the request's callback never
        // runs on the thread that delivered the result.
        TypefaceExecutor executor = (TypefaceExecutor) secondary;
        ByteHolder request = (ByteHolder) primary;
        int result = response.result;
        // A result of 0 is the success case and carries the typeface. Any other code is forwarded
        // unchanged to the failure runnable.
        if (result == 0) {
            Typeface localTypeface = response.typeface;
            executor.execute(new CallbackRunnable(request, localTypeface, (byte) 0));
            return;
        }
        executor.execute(new FailureRunnable(request, result));
    }

    public void performRestore(Bundle dropNamespaceState) {

        SavedStateStore registry = (SavedStateStore) primary;
        LifecycleHost current = registry.owner;
        // Attaches the registry first if needed, so a restore may be the first call made on it.
        if (!registry.attached) {
            registry.performAttach();
        }
        // Restoring is allowed only while the owner's lifecycle is below `STARTED`, i.e. before it
        // becomes visible.
        if (current.lifecycle().state.compareTo(LifecycleStage.STARTED) >= 0) {
            String lifecycleString = "performRestore cannot be called when owner is " + current.lifecycle().state;
            throw new IllegalStateException(lifecycleString.toString());
        }
        // A registry is restored only once; the second call ends in `illegalState`.
        if (!registry.restored) {
            String init = "androidx.lifecycle.BundlableSavedStateRegistry.key";
            // Only the nested bundle under the registry key is kept. A null or unrelated bundle
            // leaves `restoredState` null, but the registry still counts as restored, so
            // `consumeRestoredState` is then allowed and returns null.
            Bundle getBundleOrNull = (dropNamespaceState == null || !dropNamespaceState.containsKey(init)) ? null : SpanBundleUtils.getBundle(dropNamespaceState, init);
            registry.restoredState = getBundleOrNull;
            registry.restored = true;
            return;
        }
        Checks.illegalState("SavedStateRegistry was already restored.");
    }

    public void doSaveState(Bundle unwrapReferenceVariant) {

        SavedStateStore w = (SavedStateStore) primary;
        // Starts from an empty bundle. Entries not yet consumed from the restored state are copied
        // in first, so data never claimed survives the next save.
        Bundle doSaveStateObj = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = w.restoredState;
        if (bundle != null)
            doSaveStateObj.putAll(bundle);
        synchronized (w.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) w.providers.entrySet()) {
                String out_key = (String) entry.getKey();
                // Each provider's fresh bundle overwrites any leftover entry with the same key.
                Bundle bundle2 = ((StateBundleProvider) entry.getValue()).saveState();
                doSaveStateObj.putBundle(out_key, bundle2);
            }
        }
        // Nothing is written when there is nothing to save, so an empty registry adds no key to
        // the outgoing bundle.
        if (!doSaveStateObj.isEmpty())
            unwrapReferenceVariant.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", doSaveStateObj);
    }

    /**
     * Places `digit` in a cell. The cell's candidate mask becomes 0 and the digit's bit is removed
     * from every peer, so peers can no longer take it.
     */
    public void eliminateCandidate(int index, int digit) {

        ((int[]) primary)[index] = digit;
        ((int[]) secondary)[index] = 0;

        for (Number peer : (List<Number>) SudokuTables.peers.get(index)) {
            int peerIndex = peer.intValue();
            ((int[]) secondary)[peerIndex] &= ~(1 << digit);
        }
    }

    public void registerProvider(String str, StateBundleProvider savedStateProvider) {
        SavedStateStore w = (SavedStateStore) primary;
        synchronized (w.lock) {
            // Each key may be registered once. A duplicate throws instead of replacing the earlier
            // provider.
            if (!w.providers.containsKey(str)) {
                w.providers.put(str, savedStateProvider);
            } else {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
        }

    }

    /**
     * Solves the grid in place, using only techniques at or below `difficulty`. It returns the
     * hardest level it needed, or `EXTREME` when the allowed techniques run out before every cell
     * is filled. Because the slots are changed, a later call starts from wherever this one
     * stopped.
     */
    public Difficulty solve(Difficulty difficulty) {

        int[] solutions = (int[]) primary;
        int[] candidates = (int[]) secondary;

        Difficulty difficultyReached = Difficulty.EASY;

        while (true) {
            // The scan finds the first empty cell (value 0), only to tell whether any remain. When
            // none are left, the grid is complete and the level reached so far is returned.
            int firstGuessed = -1;

            int y = 0;
            int length = solutions.length;

            int[] indexHolder = solutions;
            while (true) {
                if (y >= length) {
                    break;
                }

                int cell = indexHolder[y];

                if (cell == 0) {
                    firstGuessed = y;
                    break;
                }
                y++;
            }

            if (firstGuessed < 0) {
                return difficultyReached;
            }

            boolean madeProgress = false;

            // Cells left with a single candidate
            for (int index = SudokuTables.cells.first; index <= SudokuTables.cells.last; ++index) {
                // A cell with one candidate bit takes that digit. The digit is the bit's position:
                // mask 8 has three trailing zeros, giving digit 3.
                if (solutions[index] == 0 && Integer.bitCount(candidates[index]) == 1) {
                    int digit = Integer.numberOfTrailingZeros(candidates[index]);
                    eliminateCandidate(index, digit);
                    madeProgress = true;
                }
            }

            // Digits with a single possible cell in a unit
            for (Object cellIterator : SudokuTables.units) {
                // For each unit and digit, count the cells still holding the digit. Placed cells
                // have mask 0 and never count.
                for (int index = 1; index < 10; index++) {
                    int mask = 1 << index;
                    int count = 0;
                    int last = -1;

                    for (Number number : (List<Number>) cellIterator) {
                        int ells = number.intValue();
                        if ((candidates[ells] & mask) != 0) {
                            ++count;
                            last = ells;
                        }
                    }

                    // Exactly one cell holding the digit means it must go there. The `solutions`
                    // check guards against that cell having been placed earlier in this round.
                    if (count == 1 && solutions[last] == 0) {
                        eliminateCandidate(last, index);
                        madeProgress = true;
                    }
                }
            }

            // The harder techniques run only when a whole round of singles placed nothing. After
            // any change, the loop returns to singles first.
            if (!madeProgress) {

                // When the allowed level ranks below `MEDIUM` in the enum order, only singles are
                // allowed, so a stall means the puzzle is too hard for that level.
                if (difficulty.compareTo(Difficulty.MEDIUM) < 0) {
                    return Difficulty.EXTREME;
                }

                // Level of the technique that made progress in this round.
                Difficulty techniqueLevel = Difficulty.MEDIUM;

                // Every technique that changes a candidate breaks out of this block at once. The
                // code after it raises the level reached and the outer loop starts a new round.
                // Falling through to the end means nothing worked and returns `EXTREME`.
                found:
                {
                    // Box/line reductions
                    for (int index = 1; index < 10; ++index) {
                        // The box/line and line/box passes both run inside this digit loop, so
                        // each digit is tried with boxes first and then rows and columns.
                        int mask = 1 << index;

                        for (Object boxObject : SudokuTables.boxes) {
                            List block = (List) boxObject;
                            ArrayList inBlock = new ArrayList();
                            for (Object cellObject : (Iterable) block) {
                                if ((candidates[((Number) cellObject).intValue()] & mask) != 0) {
                                    inBlock.add(cellObject);
                                }
                            }

                            // Cell indexes are row-major over 9 columns: cell 40 lies in row 40 /
                            // 9 = 4 and column 40 % 9 = 4.
                            if (inBlock.size() >= 2) {
                                ArrayList rowIndexes = new ArrayList(GameScreens.collectionSizeOrDefault(inBlock, 10));
                                for (Object cellObject : inBlock) {
                                    rowIndexes.add(Integer.valueOf(((Number) cellObject).intValue() / 9));
                                }
                                Set rowSet = CollectionUtils.toSet(rowIndexes);
                                ArrayList columnIndexes = new ArrayList(GameScreens.collectionSizeOrDefault(inBlock, 10));
                                for (Object cellObject : inBlock) {
                                    columnIndexes.add(Integer.valueOf(((Number) cellObject).intValue() % 9));
                                }
                                Set columnSet = CollectionUtils.toSet(columnIndexes);

                                // If every copy of the digit in this box lies on one row (or one
                                // column below), the digit must sit in this box on that line, so
                                // it is cleared from the rest of that line.
                                if (rowSet.size() == 1) {
                                    Iterable row = (Iterable) SudokuTables.rows.get(((Number) CollectionUtils.first((Iterable) rowSet)).intValue());
                                    ArrayList outside = new ArrayList();
                                    for (Object cellObject : row) {
                                        if (!block.contains(((Number) cellObject).intValue())) {
                                            outside.add(cellObject);
                                        }
                                    }
                                    if (clearBits(mask, outside)) {
                                        break found;
                                    }
                                }
                                if (columnSet.size() == 1) {
                                    Iterable column = (Iterable) SudokuTables.columns.get(((Number) CollectionUtils.first((Iterable) columnSet)).intValue());
                                    ArrayList outside = new ArrayList();
                                    for (Object cellObject : column) {
                                        if (!block.contains(((Number) cellObject).intValue())) {
                                            outside.add(cellObject);
                                        }
                                    }
                                    if (clearBits(mask, outside)) {
                                        break found;
                                    }
                                }
                            }
                        }

                        // Rows are scanned before columns. If a line's copies of the digit all
                        // fall in one box, the digit is cleared from the rest of that box.
                        ArrayList lines = CollectionUtils.plus(SudokuTables.rows, SudokuTables.columns);
                        for (Object lineObject : lines) {
                            List line = (List) lineObject;
                            ArrayList inLine = new ArrayList();
                            for (Object cellObject : (Iterable) line) {
                                if ((candidates[((Number) cellObject).intValue()] & mask) != 0) {
                                    inLine.add(cellObject);
                                }
                            }

                            if (inLine.size() >= 2) {
                                ArrayList boxIndexes = new ArrayList(GameScreens.collectionSizeOrDefault(inLine, 10));
                                for (Object cellObject : inLine) {
                                    boxIndexes.add(Integer.valueOf(SudokuTables.boxOf(((Number) cellObject).intValue())));
                                }
                                Set boxSet = CollectionUtils.toSet(boxIndexes);
                                if (boxSet.size() == 1) {
                                    Iterable box = (Iterable) SudokuTables.boxes.get(((Number) CollectionUtils.first((Iterable) boxSet)).intValue());
                                    ArrayList outside = new ArrayList();
                                    for (Object cellObject : box) {
                                        if (!line.contains(((Number) cellObject).intValue())) {
                                            outside.add(cellObject);
                                        }
                                    }
                                    if (clearBits(mask, outside)) {
                                        break found;
                                    }
                                }
                            }
                        }
                    }

                    if (findNakedSubsets(2)) {
                        break found;
                    }

                    // Hidden pairs
                    for (Object unitObject : SudokuTables.units) {
                        // For each unit, collect digits that occur in exactly two cells.
                        List unit = (List) unitObject;
                        HashMap localHashMap = new HashMap();

                        for (int index = 1; index < 10; ++index) {
                            ArrayList withDigit = new ArrayList();
                            for (Object cellObject : (Iterable) unit) {
                                if ((candidates[((Number) cellObject).intValue()] & 1 << index) != 0) {
                                    withDigit.add(cellObject);
                                }
                            }

                            if (withDigit.size() == 2) {
                                localHashMap.put(index, withDigit);
                            }
                        }

                        List lList = CollectionUtils.toList((Iterable) localHashMap.keySet());
                        int keyCount = ((Collection) lList).size();

                        for (int first = 0; first < keyCount; first++) {
                            int size = lList.size();
                            for (int second = first + 1; second < size; second++) {
                                // The two cell lists are compared by content in order. Both are
                                // built by walking the unit the same way, so equal pairs of cells
                                // always compare equal.
                                if (Checks.areEqual(localHashMap.get(lList.get(first)), localHashMap.get(lList.get(second)))) {
                                    int pairMask = 1 << ((Number) lList.get(first)).intValue() | 1 << ((Number) lList.get(second)).intValue();
                                    Object pairCells = localHashMap.get(lList.get(first));
                                    boolean changed = false;

                                    for (Number number : (List<Number>) pairCells) {
                                        int cell = number.intValue();
                                        int current = candidates[cell];
                                        // Both cells keep only the pair's two digits. For example,
                                        // digits 4 and 6 only in cells A and B: A with {1, 4, 6}
                                        // is cut to {4, 6}.
                                        if ((current & ~pairMask) != 0) {
                                            candidates[cell] = current & pairMask;
                                            changed = true;
                                        }
                                    }

                                    if (changed) {
                                        break found;
                                    }
                                }
                            }
                        }
                    }

                    // From here on, a success counts as `HARD`. The allowed level is checked
                    // before any hard technique runs.
                    techniqueLevel = Difficulty.HARD;
                    if (difficulty.compareTo(Difficulty.HARD) < 0) {
                        return Difficulty.EXTREME;
                    }

                    if (findNakedSubsets(3)) {
                        break found;
                    }

                    // Hidden triples
                    for (Object unitObject : SudokuTables.units) {
                        List unit = (List) unitObject;
                        HashMap positions = new HashMap();

                        for (int index = 1; index < 10; ++index) {
                            Iterator cells = ((Iterable) unit).iterator();
                            int positionMask = 0;
                            int position = 0;
                            while (cells.hasNext()) {
                                int cell = ((Number) cells.next()).intValue();
                                if ((candidates[cell] & 1 << index) != 0) {
                                    positionMask |= 1 << position;
                                }
                                position++;
                            }

                            int bitCount = Integer.bitCount(positionMask);
                            // Only digits that occur 2 or 3 times in the unit can form a hidden
                            // triple; the positions are stored as a bit mask.
                            if (2 <= bitCount && bitCount < 4) {
                                positions.put(index, positionMask);
                            }
                        }

                        for (List combination : (List<List>) Combinations.choose(3, CollectionUtils.toList((Iterable) positions.keySet()))) {
                            int positionUnion = 0;
                            for (Number number : (Iterable<Number>) combination) {
                                Object positionMask = positions.get(number.intValue());
                                positionUnion |= ((Number) positionMask).intValue();
                            }

                            // Three digits confined to exactly three cells own those cells, so
                            // every other digit is removed from them.
                            if (Integer.bitCount(positionUnion) == 3) {
                                int digitMask = 0;
                                for (Number number : (Iterable<Number>) combination) {
                                    digitMask |= 1 << number.intValue();
                                }

                                Iterator cells = ((Iterable) unit).iterator();
                                boolean changed = false;
                                int position = 0;
                                while (cells.hasNext()) {
                                    int cell = ((Number) cells.next()).intValue();
                                    if ((positionUnion & 1 << position) != 0) {
                                        int current = candidates[cell];
                                        if ((current & ~digitMask) != 0) {
                                            candidates[cell] = current & digitMask;
                                            changed = true;
                                        }
                                    }
                                    position++;
                                }

                                if (changed) {
                                    break found;
                                }
                            }
                        }
                    }

                    if (findIntersectionPattern(2)) {
                        break found;
                    }

                    // XY-wing
                    ArrayList bivalueCells = new ArrayList();
                    // Collects every unsolved cell with exactly two candidates; these are the only
                    // cells that can be pivot or wing.
                    CellIterator rangeIterator = (CellIterator) SudokuTables.cells.iterator();
                    while (rangeIterator.hasMore) {
                        Object cellObject = rangeIterator.next();
                        int cell = ((Number) cellObject).intValue();
                        if (solutions[cell] == 0 && Integer.bitCount(candidates[cell]) == 2) {
                            bivalueCells.add(cellObject);
                        }
                    }

                    HashSet bivalueSet = CollectionUtils.toHashSet(bivalueCells);

                    for (Object pivotObject : bivalueCells) {
                        int pivot = ((Number) pivotObject).intValue();
                        ArrayList wings = new ArrayList();
                        for (Object peerObject : (Iterable) SudokuTables.peers.get(pivot)) {
                            if (bivalueSet.contains(((Number) peerObject).intValue())) {
                                wings.add(peerObject);
                            }
                        }

                        for (Object firstWing : wings) {
                            int wingA = ((Number) firstWing).intValue();
                            for (Object secondWing : wings) {
                                int wingB = ((Number) secondWing).intValue();
                                // Each unordered wing pair is tried once by requiring the second
                                // index to be larger.
                                if (wingB > wingA) {
                                    int pivotCandidates = candidates[pivot];
                                    int sharedA = pivotCandidates & candidates[wingA];
                                    int sharedB = pivotCandidates & candidates[wingB];
                                    // Each wing must share exactly one digit with the pivot, and
                                    // the two shared digits must differ.
                                    if (Integer.bitCount(sharedA) == 1
                                            && Integer.bitCount(sharedB) == 1 && sharedA != sharedB) {
                                        // The third digit, which both wings have and the pivot
                                        // lacks, is the one to eliminate. For example, pivot {1,
                                        // 2}, wings {1, 5} and {2, 5} give 5.
                                        int zBit = candidates[wingA] & candidates[wingB] & ~candidates[pivot];
                                        if (Integer.bitCount(zBit) == 1) {
                                            int wingUnion = candidates[wingA] | candidates[wingB];
                                            int pivotBits = candidates[pivot];
                                            // This confirms that the three cells together use only
                                            // the pivot's two digits plus that third digit.
                                            if ((wingUnion | pivotBits) == (pivotBits | zBit)) {
                                                ArrayList peerSets = SudokuTables.peerSets;
                                                // One of the wings must hold the third digit, so it
                                                // is removed from cells that see both wings, except
                                                // the pivot.
                                                if (clearBits(zBit,
                                                        SetUtils.minusElement(CollectionUtils.intersect((Iterable) peerSets.get(wingA),
                                                        (Iterable) peerSets.get(wingB)), pivot))) {
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The level reached is raised here as soon as the expert techniques are
                    // entered, before any of them has run.
                    difficultyReached = Difficulty.EXPERT;
                    if (difficulty.compareTo(Difficulty.EXPERT) < 0) {
                        return Difficulty.EXTREME;
                    }

                    if (findIntersectionPattern(3)) {
                        break found;
                    }

                    // XYZ-wing
                    for (int pivot = SudokuTables.cells.first; pivot <= SudokuTables.cells.last; pivot++) {
                        // An XYZ-wing pivot is an unsolved cell with exactly three candidates.
                        if (solutions[pivot] == 0 && Integer.bitCount(candidates[pivot]) == 3) {
                            ArrayList wings = new ArrayList();
                            for (Object peerObject : (Iterable) SudokuTables.peers.get(pivot)) {
                                int peer = ((Number) peerObject).intValue();
                                // Wings are bivalue peers whose digits are all among the pivot's.
                                if (solutions[peer] == 0
                                        && Integer.bitCount(candidates[peer]) == 2
                                        && (candidates[peer] & ~candidates[pivot]) == 0) {
                                    wings.add(peerObject);
                                }
                            }

                            for (Object firstObject : wings) {
                                int first = ((Number) firstObject).intValue();
                                for (Object secondObject : wings) {
                                    int second = ((Number) secondObject).intValue();
                                    if (second > first) {
                                        int firstBits = candidates[first];
                                        int secondBits = candidates[second];
                                        // Two different wings that together cover the pivot share
                                        // exactly one digit. For example, pivot {1, 2, 5} with
                                        // wings {1, 5} and {2, 5} shares 5, which is removed from
                                        // cells that see all three.
                                        if (firstBits != secondBits && (firstBits | secondBits) == candidates[pivot]) {
                                            ArrayList peerSets = SudokuTables.peerSets;
                                            if (clearBits(firstBits & secondBits,
                                                    CollectionUtils.intersect(CollectionUtils.intersect((Iterable) peerSets.get(pivot),
                                                    (Iterable) peerSets.get(first)),
                                                    (Iterable) peerSets.get(second)))) {
                                                break found;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Simple coloring along conjugate pairs
                    for (int index = 1; index < 10; ++index) {
                        // For one digit at a time, this builds conjugate links: units where the
                        // digit has exactly two cells, each cell linked to the other.
                        int digitBit = 1 << index;
                        HashMap links = new HashMap();

                        for (Object unitObject : SudokuTables.units) {
                            ArrayList cellsWithDigit = new ArrayList();
                            for (Object cellObject : (Iterable) (List) unitObject) {
                                if ((candidates[((Number) cellObject).intValue()] & digitBit) != 0) {
                                    cellsWithDigit.add(cellObject);
                                }
                            }

                            // A cell pair can be linked by more than one unit, for example a row
                            // and a box, which leaves duplicate neighbours; the color check skips
                            // them.
                            if (cellsWithDigit.size() == 2) {
                                Object firstCell = cellsWithDigit.get(0);
                                Object firstLinks = links.get(firstCell);
                                if (firstLinks == null) {
                                    firstLinks = new ArrayList();
                                    links.put(firstCell, firstLinks);
                                }
                                ((List) firstLinks).add(cellsWithDigit.get(1));
                                Object secondCell = cellsWithDigit.get(1);
                                Object secondLinks = links.get(secondCell);
                                if (secondLinks == null) {
                                    secondLinks = new ArrayList();
                                    links.put(secondCell, secondLinks);
                                }
                                ((List) secondLinks).add(cellsWithDigit.get(0));
                            }
                        }

                        // Colors 0 and 1 alternate along links, so in each component exactly one
                        // color holds the digit.
                        HashMap colors = new HashMap();
                        for (Object startObject : CollectionUtils.toList((Iterable) links.keySet())) {
                            int i = ((Number) startObject).intValue();
                            // colors is shared by every component of this digit, so each cell
                            // is colored once, by the first search that reaches it.
                            if (!colors.containsKey(i)) {
                                ArrayList component = new ArrayList();
                                ArrayList stack = GameScreens.arrayListOf(new Integer[]{i});
                                colors.put(i, 0);

                                while (!stack.isEmpty()) {
                                    // Depth-first walk with stack. Each newly reached
                                    // neighbour gets the opposite of its discoverer's color.
                                    int x = ((Number) stack.remove(stack.size() - 1)).intValue();
                                    component.add(Integer.valueOf(x));
                                    List neighbours = (List) links.get(x);
                                    if (neighbours == null) {
                                        neighbours = EmptyLists.EMPTY;
                                    }

                                    for (Number number : (List<Number>) neighbours) {
                                        int j = number.intValue();
                                        if (!colors.containsKey(j)) {
                                            Object xColor = colors.get(x);
                                            colors.put(j, 1 - ((Number) xColor).intValue());
                                            stack.add(Integer.valueOf(j));
                                        }
                                    }
                                }

                                // Components of fewer than three cells are skipped.
                                if (component.size() >= 3) {
                                    // Two cells of one color that see each other rule that color out.
                                    for (int v = 0; v < 2; ++v) {
                                        ArrayList qList = new ArrayList();
                                        for (Object member : component) {
                                            Integer memberColor = (Integer) colors.get(((Number) member).intValue());
                                            if (memberColor != null && memberColor.intValue() == v) {
                                                qList.add(member);
                                            }
                                        }

                                        // If two cells of the same color see each other, that
                                        // color cannot be the true one, so the digit is cleared
                                        // from every cell of that color.
                                        if (!qList.isEmpty()) {
                                            conflict:
                                            for (Object uObject : qList) {
                                                int cellA = ((Number) uObject).intValue();
                                                for (Object wObject : qList) {
                                                    int cellB = ((Number) wObject).intValue();
                                                    if (cellB != cellA && ((Set) SudokuTables.peerSets.get(cellA)).contains(cellB)) {
                                                        if (clearBits(digitBit, qList)) {
                                                            break found;
                                                        }
                                                        // After the first conflicting pair, this color is
                                                        // done whether or not anything was cleared.
                                                        break conflict;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    ArrayList colorOne = new ArrayList();
                                    for (Object cellObject : component) {
                                        Integer cellColor = (Integer) colors.get(((Number) cellObject).intValue());
                                        if (cellColor != null && cellColor.intValue() == 1) {
                                            colorOne.add(cellObject);
                                        }
                                    }

                                    ArrayList colorZero = new ArrayList();
                                    for (Object cellObject : component) {
                                        Integer cellColor = (Integer) colors.get(((Number) cellObject).intValue());
                                        if (cellColor != null && cellColor.intValue() == 0) {
                                            colorZero.add(cellObject);
                                        }
                                    }

                                    // Uncolored cells that see both colors lose the digit.
                                    ArrayList eliminated = new ArrayList();
                                    // colors also holds cells colored in earlier components.
                                    // Those cells are never treated as uncolored here, even when
                                    // they see both colors of this one.
                                    CellIterator cellIterator = (CellIterator) SudokuTables.cells.iterator();
                                    while (cellIterator.hasMore) {
                                        Object cellObject = cellIterator.next();
                                        int cell = ((Number) cellObject).intValue();
                                        // A cell that is not colored, still holds the digit, and
                                        // sees cells of both colors loses the digit, whichever
                                        // color turns out true.
                                        if ((candidates[cell] & digitBit) != 0 && !colors.containsKey(cell) && !colorZero.isEmpty()) {
                                            boolean seesColorZero = false;
                                            for (Object other : colorZero) {
                                                if (((Set) SudokuTables.peerSets.get(cell)).contains(((Number) other).intValue())) {
                                                    seesColorZero = true;
                                                    break;
                                                }
                                            }
                                            if (!seesColorZero) {
                                                continue;
                                            }
                                            if (colorOne.isEmpty()) {
                                                continue;
                                            }
                                            boolean seesColorOne = false;
                                            for (Object other : colorOne) {
                                                if (((Set) SudokuTables.peerSets.get(cell)).contains(((Number) other).intValue())) {
                                                    seesColorOne = true;
                                                    break;
                                                }
                                            }
                                            if (!seesColorOne) {
                                                continue;
                                            }
                                            eliminated.add(cellObject);
                                        }
                                    }

                                    // All such cells are cleared in one call, and the result
                                    // counts as progress only if some cell lost a bit.
                                    if (clearBits(digitBit, eliminated)) {
                                        break found;
                                    }
                                }
                            }
                        }
                    }

                    // XY-chains
                    ArrayList chainStarts = new ArrayList();
                    CellIterator chainIterator = (CellIterator) SudokuTables.cells.iterator();
                    while (chainIterator.hasMore) {
                        Object cellObject = chainIterator.next();
                        int cell = ((Number) cellObject).intValue();
                        if (solutions[cell] == 0 && Integer.bitCount(candidates[cell]) == 2) {
                            chainStarts.add(cellObject);
                        }
                    }

                    HashSet chainStartSet = CollectionUtils.toHashSet(chainStarts);

                    for (Object startObject : chainStarts) {
                        int start = ((Number) startObject).intValue();
                        // Each digit of a bivalue start is tried in turn as the digit the chain
                        // must end on.
                        ArrayList digits = SudokuTables.digitsOf(candidates[start]);
                        for (Object digitObject : digits) {
                            int endDigit = ((Number) digitObject).intValue();
                            // The path starts holding the start cell, so the length limit in
                            // `searchChain` counts it.
                            ArrayList path = GameScreens.arrayListOf(new Integer[]{start});
                            int startCandidates = candidates[start];
                            // The chain starts by leaving the cell through its other digit; endDigit
                            // is the digit the chain must end on.
                            if (searchChain(start, startCandidates & ~(1 << endDigit), endDigit, start, path, chainStartSet)) {
                                break found;
                            }
                        }
                    }

                    // Jellyfish (four base lines) is the last resort. When it fails too, the
                    // solver gives up and returns `EXTREME`.
                    if (!findIntersectionPattern(4)) {
                        return Difficulty.EXTREME;
                    }
                }

                // The level reached only ever rises. For example, a naked pair firing at `MEDIUM`
                // after singles lifts `EASY` to `MEDIUM`, while a later round that needs only
                // singles leaves it there.
                if (difficultyReached.compareTo(techniqueLevel) < 0) {
                    difficultyReached = techniqueLevel;
                }
            }
        }
    }

    /**
     * Generic form used by callers that supply their own payload; `secondary` stays null.
     */
    public ComposeHolder(Object o, byte b) {
        kind = b;
        primary = o;
    }

    public ComposeHolder(Object o, Object o1, byte b) {
        kind = b;
        primary = o;
        secondary = o1;
    }

    /**
     * Sudoku form with tag 7. The grid is copied, so the caller's array is never changed by
     * solving. It must hold the 81 cells used below, with 0 for an empty cell and 1 to 9 for a
     * given.
     */
    public ComposeHolder(int[] is) {
        this.kind = 7;
        this.primary = Arrays.copyOf(is, is.length);
        // 1022 has bits 1 through 9 set, one per digit; bit 0 is unused, so digit d maps to `1 <<
        // d`.
        int[] initialCandidates = new int[81];
        for (int i = 0; i < 81; i++) {
            initialCandidates[i] = 1022;
        }
        this.secondary = initialCandidates;
        // Givens have no candidates, so the singles passes in `solve` never revisit them.
        for (int cell = SudokuTables.cells.first; cell <= SudokuTables.cells.last; cell++) {
            if (is[cell] != 0) {
                ((int[]) this.secondary)[cell] = 0;
            }
        }
        // Each given's digit is removed from the candidates of all its peers, so the candidate
        // masks are consistent before the first round of `solve`.
        for (int cell = SudokuTables.cells.first; cell <= SudokuTables.cells.last; cell++) {
            if (is[cell] != 0) {
                for (Number number : (List<Number>) SudokuTables.peers.get(cell)) {
                    int peerIndex = number.intValue();
                    int[] candidates = (int[]) this.secondary;
                    candidates[peerIndex] = candidates[peerIndex] & ~(1 << is[cell]);
                }
            }
        }
    }

    public ComposeHolder(SavedStateStore registry) {
        kind = 20;
        this.primary = registry;
        // The registry holder gets a kind-19 companion that wraps the same registry object, so
        // both views share one registry's state.
        secondary = new ComposeHolder(registry, (byte) 19);
    }

    public ComposeHolder(LayoutNode layoutNode, ObservedValue value) {
        kind = 9;
        this.primary = layoutNode;
        // The layout node stays in `primary`, and `value` is wrapped in a state that
        // `getDensityState` reads later.
        secondary = FlowUtils.stateOf(value);
    }

    public ComposeHolder(CancellableCall call) {
        kind = 14;
        this.primary = call;
        // The flag starts at 0, which is the value `cancel` must find for `onCancel` to run.
        secondary = new CancelFlag(0);
    }

    public ComposeHolder(Object o) {
        // Runs the kind-10 branch first, so `primary` is the false-valued state, then stores a
        // state holding `o` in `secondary`.
        this((byte) 10);
        secondary = FlowUtils.stateOf(o);
        FlowUtils.stateOf(o);
    }

    public ComposeHolder(WindowInsetsAnimation.Bounds bounds) {
        kind = 26;
        // Both platform bounds are converted right away, so the holder keeps no reference to the
        // `WindowInsetsAnimation.Bounds` object.
        primary = InsetsValue.from(bounds.getLowerBound());
        secondary = InsetsValue.from(bounds.getUpperBound());
    }

    public ComposeHolder(SemanticsOwnerHolder holder) {
        // Tag 1 falls into the byte constructor's default branch, so `primary` becomes a
        // `DefaultOwner` for this holder. The semantics holder in `secondary` is what
        // `createNodeInfo` reads.
        this((byte) 1);
        secondary = holder;
    }
}
