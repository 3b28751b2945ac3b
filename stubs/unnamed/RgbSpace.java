// Stand-in for Compose ui's Rgb colour space as RangeMapper reads it: transfer functions and the component range.
package unnamed;

public final class RgbSpace {
    public final DoubleTransform forward;
    public final DoubleTransform inverse;
    public final double min;
    public final double max;

    public RgbSpace(DoubleTransform forward, DoubleTransform inverse, double min, double max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
