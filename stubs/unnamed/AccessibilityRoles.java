// Stand-in for Compose ui's Role.toLegacyClassName and the semantics-id-to-interop-view lookup.
package unnamed;

public final class AccessibilityRoles {
    private AccessibilityRoles() {
    }

    public static String roleClassName(byte role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }

    /** The interop view that hosts a semantics id; this app hosts no Android views in compositions. */
    public static android.view.View holderFor(Object androidViewsHandler, int semanticsId) {
        return null;
    }
}
