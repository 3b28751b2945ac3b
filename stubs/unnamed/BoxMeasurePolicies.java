// Stand-in for Compose foundation's Box measure-policy factory: c(alignment).
package unnamed;

public final class BoxMeasurePolicies {
    public static MeasurePolicy c(BiasAlignment alignment) {
        return new BoxPolicy(alignment, false);
    }
}
