package unnamed;

/**
 * Modifier helpers of the lesson screen and its round icon button.
 */
public final class ModifierUtils
{
    private ModifierUtils() {
    }

    /** The modifier followed by the element. */
    public static UiModifier attach(final UiModifier modifier, final UiModifier element) {
        return modifier.then(element);
    }

    /**
     * Keeps content inside the area where nothing of the system draws. In this host that area is
     * the one inside the system bars.
     */
    public static UiModifier safeDrawingPadding(final UiModifier modifier) {
        return UiSupport.systemBarsPadding(modifier);
    }

    /**
     * A round button of the given size (dp) showing the icon at iconSize (dp), tinted with the
     * theme's text colour. Defaults bit 8 leaves enabled at its default, true.
     */
    public static void iconButton(final ImageVector icon, final int size, final int iconSize, boolean enabled, final Action onClick, final UiComposer composer, final int changed, final int defaults) {
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        final Palette colors = AppTheme.colors(composer);
        final UiModifier button = Widgets.clickable(Extras.background(Sizing.size(BaseModifier.INSTANCE, size),
                ColorValue.withAlpha(0.08F, colors.onSurface), Widgets.pillShape), enabled, onClick);
        ViewUtils.startNode(composer, Boxes.boxPolicy(UiConstants.center), button);
        IconViews.icon(icon, null, Sizing.size(BaseModifier.INSTANCE, iconSize), colors.onSurface, composer, 432);
        composer.endGroup(true);
    }
}
