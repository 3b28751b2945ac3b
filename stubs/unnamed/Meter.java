// Stand-in for a Compose foundation accumulator of drag amounts.
package unnamed;

public final class Meter {
    public float accumulated;
}
