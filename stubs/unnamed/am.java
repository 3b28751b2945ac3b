// Stand-in for a Compose ui interface WindowBounds implements: a float and a density (zl).
package unnamed;

public interface am {
    float a();

    zl b();
}
