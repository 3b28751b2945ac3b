// Stand-in for Compose ui's semantics helpers of the accessibility delegate (SemanticsUtils.android.kt):
// node text, state description, enabled/checkable/focusable tests, and two keys of its own.
package unnamed;

import android.content.res.Resources;
import java.util.List;

public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId");
    public static final SemanticsKey classNameOverride = new SemanticsKey("ClassNameOverride");

    /** The editable text if any, else the first text; plain strings count as text without styles. */
    public static AnnotatedText annotatedTextOf(A11yNode node) {
        Object editable = node.config.props.get(SemanticsKeys.editableText);
        if (editable != null) {
            return asAnnotated(editable);
        }
        Object texts = node.config.props.get(SemanticsKeys.text);
        if (texts instanceof List && !((List) texts).isEmpty()) {
            return asAnnotated(((List) texts).get(0));
        }
        return null;
    }

    private static AnnotatedText asAnnotated(Object text) {
        return text instanceof AnnotatedText ? (AnnotatedText) text : new AnnotatedText(String.valueOf(text), null, null);
    }

    public static int toArgb(long color) {
        return ColorValue.argb(color);
    }

    public static String stateDescriptionOf(A11yNode node, Resources resources) {
        Object description = node.config.props.get(SemanticsKeys.stateDescription);
        if (description != null) {
            return description.toString();
        }
        ProgressRange progress = (ProgressRange) node.config.props.get(SemanticsKeys.progressRange);
        if (progress != null && progress != ProgressRange.INDETERMINATE) {
            float span = progress.range.end - progress.range.start;
            float fraction = span == 0.0F ? 0.0F : (progress.current - progress.range.start) / span;
            int percent = Math.round(Math.max(0.0F, Math.min(1.0F, fraction)) * 100.0F);
            return percent + "%";
        }
        return null;
    }

    public static boolean isEnabled(A11yNode node) {
        return !node.config.props.containsKey(SemanticsKeys.disabled);
    }

    public static boolean isCheckable(A11yNode node) {
        PropMap props = node.unmergedConfig().props;
        if (props.containsKey(SemanticsKeys.toggleableState)) {
            return true;
        }
        RoleValue role = (RoleValue) props.get(SemanticsKeys.role);
        // A selected tab is reported as selected, not checked.
        return props.containsKey(SemanticsKeys.selected) && (role == null || role.value != 4);
    }

    /** A node with no semantics children and no merging ancestor. */
    public static boolean isUnmergedLeaf(A11yNode node) {
        if (node.isFake() || !A11yNode.children(4, node).isEmpty()) {
            return false;
        }
        for (A11yNode parent = node.parent(); parent != null; parent = parent.parent()) {
            if (parent.unmergedConfig().merging) {
                return false;
            }
        }
        return true;
    }

    /** Whether a screen reader stops on the node: it merges, or it is a leaf with something to say. */
    public static boolean isScreenReaderFocusable(A11yNode node, Resources resources) {
        if (GameScreens.isHidden(node)) {
            return false;
        }
        if (node.unmergedConfig().merging) {
            return true;
        }
        PropMap props = node.unmergedConfig().props;
        boolean speaks = props.containsKey(SemanticsKeys.contentDescription) || props.containsKey(SemanticsKeys.text)
                || props.containsKey(SemanticsKeys.editableText) || stateDescriptionOf(node, resources) != null
                || props.containsKey(SemanticsKeys.toggleableState) || props.containsKey(SemanticsKeys.selected);
        return isUnmergedLeaf(node) && speaks;
    }
}
