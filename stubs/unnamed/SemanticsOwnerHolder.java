// Stand-in for Compose ui's AndroidComposeViewAccessibilityDelegateCompat: the host view's
// accessibility delegate. It hands the framework a node provider (ComposeHolder kind 1 with its
// DefaultOwner) over the semantics nodes that are currently visible, and keeps the per-view state
// that createNodeInfo reads and writes.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.List;

public final class SemanticsOwnerHolder extends View.AccessibilityDelegate {
    // Ids for custom actions; the app declares no custom accessibility actions.
    public static final IntList possibleActionIds = new IntList();

    public final AndroidOwner view;
    public final AccessibilityManager accessibilityManager;
    public final IntIntMap drawingOrders = new IntIntMap();
    public final IntObjectMap labelToActionId = new IntObjectMap();
    public final IntObjectMap actionIdToLabel = new IntObjectMap();
    public final SpanCache spanCache = new SpanCache();
    public final IntIntMap traversalBeforeIds = new IntIntMap();
    public final IntIntMap traversalAfterIds = new IntIntMap();
    public final String traversalBeforeKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String traversalAfterKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    public int focusedVirtualViewId = Integer.MIN_VALUE;
    public int inputFocusedVirtualViewId = Integer.MIN_VALUE;
    public boolean cacheNodeInfo;
    public NodeInfoCompat focusedNodeInfo;
    public NodeInfoCompat inputFocusedNodeInfo;
    private final ComposeHolder provider;

    public SemanticsOwnerHolder(AndroidOwner view) {
        this.view = view;
        this.accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.provider = new ComposeHolder(this);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return (AccessibilityNodeProvider) provider.primary;
    }

    /** Visible semantics nodes by id (the root under -1), with the part of their bounds not covered. */
    public IntObjectMap currentSemanticsNodes() {
        return GameScreens.uncoveredNodesMap(view.getSemanticsOwner(), new Func1() {
            @Override
            public Object invoke(Object node) {
                // Nodes hidden from accessibility are skipped with their subtree.
                return ((A11yNode) node).config.props.containsKey(SemanticsKeys.hideFromAccessibility);
            }
        });
    }

    public Rect boundsInScreen(SemanticsEntry entry) {
        IntBounds bounds = entry.adjustedBounds;
        int[] location = new int[2];
        ((View) view).getLocationOnScreen(location);
        return new Rect(bounds.left + location[0], bounds.top + location[1], bounds.right + location[0],
                bounds.bottom + location[1]);
    }

    /** The node's text: its editable text, else its texts joined with ", ". */
    public static String textOf(A11yNode node) {
        PropMap props = node.config.props;
        Object editable = props.get(SemanticsKeys.editableText);
        if (editable != null) {
            return textValue(editable);
        }
        Object texts = props.get(SemanticsKeys.text);
        if (texts instanceof List && !((List) texts).isEmpty()) {
            StringBuilder joined = new StringBuilder();
            for (Object text : (List) texts) {
                if (joined.length() > 0) {
                    joined.append(", ");
                }
                joined.append(textValue(text));
            }
            return joined.toString();
        }
        return null;
    }

    private static String textValue(Object text) {
        return text instanceof AnnotatedText ? ((AnnotatedText) text).text : String.valueOf(text);
    }

    /** No text selection is tracked: the cursor is reported at the end of the text. */
    public int textSelectionStart(A11yNode node) {
        String text = textOf(node);
        return text == null ? -1 : text.length();
    }

    public int textSelectionEnd(A11yNode node) {
        return textSelectionStart(node);
    }

    /** Cuts text longer than what a Parcel carries (100000 chars) without splitting a surrogate pair. */
    public static CharSequence trimToSize(CharSequence text) {
        int limit = 100000;
        if (text == null || text.length() <= limit) {
            return text;
        }
        if (Character.isHighSurrogate(text.charAt(limit - 1)) && Character.isLowSurrogate(text.charAt(limit))) {
            limit--;
        }
        return text.subSequence(0, limit);
    }

    public static boolean canScrollForward(ScrollAxisRange range) {
        float value = range.value.get();
        float max = range.maxValue.get();
        return range.reverseScrolling ? value > 0.0F : value < max;
    }

    public static boolean canScrollBackward(ScrollAxisRange range) {
        float value = range.value.get();
        float max = range.maxValue.get();
        return range.reverseScrolling ? value < max : value > 0.0F;
    }

    /** Extra data asked for by key: the traversal links and the semantics id. */
    public void addExtraData(int virtualViewId, NodeInfoCompat info, String key, Bundle arguments) {
        Bundle extras = info.info.getExtras();
        if (traversalBeforeKey.equals(key)) {
            int target = traversalBeforeIds.get(virtualViewId);
            if (target != -1) {
                extras.putInt(key, target);
            }
        } else if (traversalAfterKey.equals(key)) {
            int target = traversalAfterIds.get(virtualViewId);
            if (target != -1) {
                extras.putInt(key, target);
            }
        } else if ("androidx.compose.ui.semantics.id".equals(key)) {
            extras.putInt(key, virtualViewId);
        }
    }
}
