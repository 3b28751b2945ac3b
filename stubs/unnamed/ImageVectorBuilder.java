// Stand-in for Compose ui's ImageVector.Builder (addPath and build are VectorIconBuilder's).
package unnamed;

public final class ImageVectorBuilder extends VectorIconBuilder {
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
