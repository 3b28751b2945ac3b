// Stand-in for Compose foundation's BoxWithConstraintsScope: a density, the constraints and the max width in dp.
package unnamed;

public final class BoxWithConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxWithConstraintsScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public float maxWidth() {
        int maxWidth = Constraints.maxW(constraints);
        return maxWidth == Constraints.INF ? Float.POSITIVE_INFINITY : density.toDp(maxWidth);
    }
}
