// Stand-in for a Compose ui interface WindowBounds implements: two packed values (colour and size).
package unnamed;

public interface UnspecifiedValues {
    long c();

    long d();
}
