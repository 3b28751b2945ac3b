// Stand-in for a Compose ui interface WindowBounds implements: an optional Paddings value.
package unnamed;

public interface pp0 {
    Paddings g();
}
