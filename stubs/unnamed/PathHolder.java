// Stand-in for Compose ui's Outline.Generic: an outline given by a path.
package unnamed;

public final class PathHolder {
    public final VectorPathData path;

    public PathHolder(VectorPathData path) {
        this.path = path;
    }
}
