// Stand-in for Compose ui's Measurable: measures with constraints, gives its parent data and
// its intrinsic sizes.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    Object parentData();

    int maxIntrinsicHeight(int width);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);
}
