/*
 * Mode 0 applies space.forward and then clamps the result to min and max. Any other mode clamps
 * first, so with bounds 0 and 1 an input of 1.5 reaches space.inverse as 1.0.
 */
package unnamed;

public final class RangeMapper implements DoubleTransform
{
    public final byte mode;
    public final RgbSpace space;

    public RangeMapper(final RgbSpace space, final byte mode) {
        this.mode = mode;
        this.space = space;
    }

    @Override
    public final double map(final double n) {
        switch (this.mode) {
            default: {
                return this.space.inverse.map(Ranges.clamp(n, this.space.min, this.space.max));
            }
            case 0: {
                return Ranges.clamp(this.space.forward.map(n), this.space.min, this.space.max);
            }
        }
    }
}
