// Stand-in for a Compose ui interface WindowBounds implements: a float and a density (Density).
package unnamed;

public interface am {
    float a();

    Density b();
}
