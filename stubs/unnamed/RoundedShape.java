// Stand-in for Compose foundation's RoundedCornerShape.
package unnamed;

public final class RoundedShape extends RoundedCornerShape {
    /** Fully rounded ends (50 percent corners): pills and circles. */
    public static final RoundedShape PILL = new RoundedShape(0.0F, 50);

    public RoundedShape(float radiusDp, int percent) {
        super(radiusDp, percent);
    }
}
