// Stand-in for Compose ui's ImageVector.Builder under its shrunk names: a = addPath, b = build.
package unnamed;

import java.util.ArrayList;

public final class j10 extends VectorIconBuilder {
    public j10(String name, boolean autoMirror) {
        super(name, autoMirror);
    }

    public static void a(VectorIconBuilder builder, ArrayList commands, jx0 fill) {
        addPath(builder, commands, fill);
    }

    public VectorIcon b() {
        return new VectorIcon(name, paths);
    }
}
