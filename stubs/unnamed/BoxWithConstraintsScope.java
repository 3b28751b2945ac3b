// Stand-in for Compose foundation's BoxWithConstraintsScope: a density, b constraints, a() max width in dp.
package unnamed;

public final class BoxWithConstraintsScope {
    public final Density a;
    public final long b;

    public BoxWithConstraintsScope(Density density, long constraints) {
        this.a = density;
        this.b = constraints;
    }

    public float a() {
        int maxWidth = Constraints.maxW(b);
        return maxWidth == Constraints.INF ? Float.POSITIVE_INFINITY : a.o0(maxWidth);
    }
}
