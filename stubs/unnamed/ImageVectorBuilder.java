// Stand-in for Compose ui's ImageVector.Builder: a = addPath, b = build.
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder extends VectorIconBuilder {
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void a(VectorIconBuilder builder, ArrayList commands, SolidColor fill) {
        addPath(builder, commands, fill);
    }

    public VectorIcon b() {
        return new VectorIcon(name, paths);
    }
}
