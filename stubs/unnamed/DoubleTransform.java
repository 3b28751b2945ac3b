// Stand-in for Compose ui-graphics' colorspace DoubleFunction.
package unnamed;

public interface DoubleTransform {
    double map(double x);
}
