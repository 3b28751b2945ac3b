// Stand-in for Compose material3's Icon.
package unnamed;

public final class MaterialIcon {
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, UiComposer composer, int changed) {
        IconViews.icon(icon, contentDescription, (UiModifier) modifier, tint, composer, changed);
    }
}
