package unnamed;

import java.util.ArrayList;

/**
 * Icons of the lesson screen, built once on first use.
 */
public final class AppIcons
{
    private static VectorIcon closeIcon;

    private AppIcons() {
    }

    /** A cross (close), drawn as one filled outline in the 24 by 24 icon box. */
    public static VectorIcon close() {
        VectorIcon icon = closeIcon;
        if (icon == null) {
            final VectorIconBuilder builder = new VectorIconBuilder("Rounded.Close", false);
            final ShapeBuffer path = new ShapeBuffer((byte) 18);
            path.moveTo(6.4F, 5.0F);
            path.lineTo(12.0F, 10.6F);
            path.lineTo(17.6F, 5.0F);
            path.lineTo(19.0F, 6.4F);
            path.lineTo(13.4F, 12.0F);
            path.lineTo(19.0F, 17.6F);
            path.lineTo(17.6F, 19.0F);
            path.lineTo(12.0F, 13.4F);
            path.lineTo(6.4F, 19.0F);
            path.lineTo(5.0F, 17.6F);
            path.lineTo(10.6F, 12.0F);
            path.lineTo(5.0F, 6.4F);
            path.close();
            VectorIconBuilder.addPath(builder, (ArrayList) path.value, new SolidFill(Colors.BLACK));
            icon = builder.build();
            closeIcon = icon;
        }
        return icon;
    }
}
