// Stand-in for Compose ui's graphics Path, held as an android.graphics.Path (an outline of that path).
package unnamed;

public final class VectorPathData extends Outline {
    public VectorPathData(android.graphics.Path path) {
        super(path);
    }
}
