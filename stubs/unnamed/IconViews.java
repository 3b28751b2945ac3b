// Stand-in for Compose material3's Icon: a 24 dp (unless the modifier sizes it) node that draws a vector icon in a tint.
package unnamed;

public final class IconViews {
    public static void icon(ImageVector icon, String contentDescription, UiModifier modifier, long tint,
            UiComposer composer, int changed) {
        UiModifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        LayoutSupport.spacer(composer, Sizing.size(base, 24.0F).then(new IconElement(icon, tint)));
    }

    public static void Icon(ImageVector icon, String contentDescription, UiModifier modifier, long tint,
            UiComposer composer, int changed) {
        icon(icon, contentDescription, modifier, tint, composer, changed);
    }

    /** Draws the icon over the whole node. */
    public static final class IconElement implements UiModifier, UiModifier.Draw {
        public final ImageVector icon;
        public final long tint;

        public IconElement(ImageVector icon, long tint) {
            this.icon = icon;
            this.tint = tint;
        }

        @Override
        public void draw(Renderer renderer, Runnable drawContent) {
            drawContent.run();
            if (icon != null) {
                long size = renderer.getSize();
                icon.draw(renderer.getCanvas(), GeometryUtils.x(size), GeometryUtils.y(size), tint);
            }
        }
    }
}
