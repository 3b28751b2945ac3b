// Stand-in for a Compose ui interface WindowBounds implements: an optional da1 value.
package unnamed;

public interface pp0 {
    da1 g();
}
