// Stand-in for the Android fling-spline constants of Compose foundation's overscroll.
package unnamed;

public final class FlingConstants {
    public static final float INFLEXION = 0.35F;
    public static final double DECEL_RATE = Math.log(0.78) / Math.log(0.9);
    public static final double DECEL_MINUS_ONE = DECEL_RATE - 1.0;
}
