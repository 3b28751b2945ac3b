// Stand-in for Compose ui's SemanticsActions: the action keys; each value is a LabeledAction.
package unnamed;

/**
 * Holds fewer keys than Compose's SemanticsActions, which also defines keys such as ScrollToIndex
 * and RequestFocus; none of those exist in this stub.
 */
public final class ActionKeys {
    private ActionKeys() {
    }

    public static final SemanticsKey getTextLayoutResult = new SemanticsKey("GetTextLayoutResult", true);
    public static final SemanticsKey onClick = new SemanticsKey("OnClick", true);
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick", true);
    public static final SemanticsKey scrollBy = new SemanticsKey("ScrollBy", true);
    public static final SemanticsKey setProgress = new SemanticsKey("SetProgress", true);
    public static final SemanticsKey setSelection = new SemanticsKey("SetSelection", true);
    public static final SemanticsKey setText = new SemanticsKey("SetText", true);
    public static final SemanticsKey onImeAction = new SemanticsKey("PerformImeAction", true);
    public static final SemanticsKey copyText = new SemanticsKey("CopyText", true);
    public static final SemanticsKey cutText = new SemanticsKey("CutText", true);
    public static final SemanticsKey pasteText = new SemanticsKey("PasteText", true);
    public static final SemanticsKey expand = new SemanticsKey("Expand", true);
    public static final SemanticsKey collapse = new SemanticsKey("Collapse", true);
    public static final SemanticsKey dismiss = new SemanticsKey("Dismiss", true);
    public static final SemanticsKey customActions = new SemanticsKey("CustomActions");
    public static final SemanticsKey pageUp = new SemanticsKey("PageUp", true);
    public static final SemanticsKey pageDown = new SemanticsKey("PageDown", true);
    public static final SemanticsKey pageLeft = new SemanticsKey("PageLeft", true);
    public static final SemanticsKey pageRight = new SemanticsKey("PageRight", true);
}
