// Stand-in for Compose ui's SemanticsProperties: the semantics property keys the files read.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    /** A key whose values are lists; a merging parent gets its own list followed by the child's. */
    static SemanticsKey listKey(String name, boolean important) {
        return new SemanticsKey(name, important) {
            @Override
            public Object merge(Object parentValue, Object childValue) {
                if (parentValue == null) {
                    return childValue;
                }
                if (childValue == null) {
                    return parentValue;
                }
                List merged = new ArrayList((List) parentValue);
                merged.addAll((List) childValue);
                return merged;
            }
        };
    }

    public static final SemanticsKey contentDescription = listKey("ContentDescription", true);
    public static final SemanticsKey stateDescription = new SemanticsKey("StateDescription", true);
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo", true);
    /**
     * In Compose, merging PaneTitle throws as an unmergeable property; this key instead keeps the
     * parent's value, else the child's.
     */
    public static final SemanticsKey paneTitle = new SemanticsKey("PaneTitle", true);
    public static final SemanticsKey selectableGroup = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey collectionInfo = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey heading = new SemanticsKey("Heading", true);
    public static final SemanticsKey disabled = new SemanticsKey("Disabled", true);
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    public static final SemanticsKey invisibleToUser = new SemanticsKey("InvisibleToUser");
    public static final SemanticsKey hideFromAccessibility = new SemanticsKey("HideFromAccessibility");
    public static final SemanticsKey horizontalScroll = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey verticalScroll = new SemanticsKey("VerticalScrollAxisRange");
    public static final SemanticsKey role = new SemanticsKey("Role", true);
    /**
     * Compose's TestTag never takes a child's tag and keeps the parent's even when that is null;
     * this key falls back to the child's tag.
     */
    public static final SemanticsKey testTag = new SemanticsKey("TestTag");
    public static final SemanticsKey text = listKey("Text", true);
    public static final SemanticsKey editableText = new SemanticsKey("EditableText", true);
    public static final SemanticsKey textEntryKey = new SemanticsKey("TextEntryKey");
    public static final SemanticsKey selected = new SemanticsKey("Selected", true);
    public static final SemanticsKey toggleableState = new SemanticsKey("ToggleableState", true);
    public static final SemanticsKey password = new SemanticsKey("Password", true);
    public static final SemanticsKey error = new SemanticsKey("Error", true);
    public static final SemanticsKey maxTextLength = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey editable = new SemanticsKey("IsEditable");
    public static final SemanticsKey sensitiveData = new SemanticsKey("IsSensitiveData");
    public static final SemanticsKey shape = new SemanticsKey("Shape");
    // A property the app never sets; createNodeInfo refuses nodes that carry it.
    public static final SemanticsKey unhandledProperty = new SemanticsKey("Unhandled");
}
