package unnamed;

/**
 * A confirmation dialog: icon and title, message, a confirm and a dismiss button. emphasized
 * tints the badge and the confirm button with the warning colour; dismissEmphasized does the same
 * for the dismiss button. onConfirm runs after the confirm button has closed the dialog.
 */
public final class DialogSpec {
    public final boolean emphasized;
    public final ImageVector icon;
    public final String title;
    public final String message;
    public final String confirmText;
    public final String dismissText;
    public final boolean dismissEmphasized;
    public final Action onConfirm;

    public DialogSpec(boolean emphasized, ImageVector icon, String title, String message, String confirmText, String dismissText,
            boolean dismissEmphasized, Action onConfirm) {
        this.emphasized = emphasized;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.dismissEmphasized = dismissEmphasized;
        this.onConfirm = onConfirm;
    }
}
