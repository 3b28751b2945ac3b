// Stand-in for Compose foundation's Box measure-policy factory.
package unnamed;

public final class BoxMeasurePolicies {
    public static MeasurePolicy boxMeasurePolicy(BiasAlignment alignment) {
        return new BoxPolicy(alignment, false);
    }
}
