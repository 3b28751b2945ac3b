// Stand-in for Compose ui's ImageVector.Builder: collects filled paths, then builds the icon.
package unnamed;

import java.util.ArrayList;

/**
 * Collects filled paths and wraps them in a VectorIcon; placeholder draws one closed shape by
 * kind, any kind outside 1 to 3 giving the circle. Unlike Compose's single-use builder, build here
 * never refuses a second call and drops autoMirror.
 */
public class VectorIconBuilder {
    public final String name;
    public final boolean autoMirror;
    public final ArrayList<EntryListKey> paths = new ArrayList<>();

    public VectorIconBuilder(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    public static void addPath(VectorIconBuilder builder, ArrayList commands, SolidColor fill) {
        builder.paths.add(new EntryListKey(commands, fill));
    }

    public VectorIcon build() {
        return new VectorIcon(name, paths);
    }

    /**
     * A placeholder icon for art the program does not hold: one solid shape, told apart by its kind
     * (0 circle, 1 rounded square, 2 triangle, 3 diamond).
     */
    public static VectorIcon placeholder(String name, int kind) {
        ShapeBuffer path = new ShapeBuffer();
        switch (kind) {
            case 1:
                path.moveTo(6.0F, 4.0F);
                path.horizontalLineTo(18.0F);
                path.relativeCurveTo(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.verticalLineTo(18.0F);
                path.relativeCurveTo(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.horizontalLineTo(6.0F);
                path.relativeCurveTo(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.verticalLineTo(6.0F);
                path.relativeCurveTo(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                break;
            case 2:
                path.moveTo(12.0F, 3.0F);
                path.lineTo(21.0F, 20.0F);
                path.horizontalLineTo(3.0F);
                break;
            case 3:
                path.moveTo(12.0F, 2.0F);
                path.lineTo(22.0F, 12.0F);
                path.lineTo(12.0F, 22.0F);
                path.lineTo(2.0F, 12.0F);
                break;
            default:
                float k = 0.5523F * 9.0F;
                path.moveTo(12.0F, 3.0F);
                path.curveTo(12.0F + k, 3.0F, 21.0F, 12.0F - k, 21.0F, 12.0F);
                path.curveTo(21.0F, 12.0F + k, 12.0F + k, 21.0F, 12.0F, 21.0F);
                path.curveTo(12.0F - k, 21.0F, 3.0F, 12.0F + k, 3.0F, 12.0F);
                path.curveTo(3.0F, 12.0F - k, 12.0F - k, 3.0F, 12.0F, 3.0F);
                break;
        }
        path.close();
        VectorIconBuilder builder = new VectorIconBuilder(name, false);
        addPath(builder, (ArrayList) path.value, new SolidFill(ColorValue.BLACK));
        return new VectorIcon(name, builder.paths);
    }
}
