// Stand-in for Compose material3's Icon under its shrunk name.
package unnamed;

public final class g10 {
    public static void a(ImageVector icon, String contentDescription, dc0 modifier, long tint, UiComposer composer, int changed) {
        IconViews.icon(icon, contentDescription, (UiModifier) modifier, tint, composer, changed);
    }
}
