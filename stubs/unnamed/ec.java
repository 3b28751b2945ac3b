// Stand-in for Compose foundation's BoxWithConstraintsScope (obfuscated name): a density, b constraints, a() max width in dp.
package unnamed;

public final class ec {
    public final zl a;
    public final long b;

    public ec(zl density, long constraints) {
        this.a = density;
        this.b = constraints;
    }

    public float a() {
        int maxWidth = ui.maxW(b);
        return maxWidth == ui.INF ? Float.POSITIVE_INFINITY : a.o0(maxWidth);
    }
}
