// Stand-in for Compose ui's Measurable: e(constraints) measures, l() is the parent data,
// f/M/V/X the intrinsics (max height, min width, max width, min height).
package unnamed;

public interface Measurable {
    Placeable e(long constraints);

    Object l();

    int f(int width);

    int M(int height);

    int V(int height);

    int X(int width);
}
