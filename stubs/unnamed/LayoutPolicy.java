// Stand-in for Compose ui's MeasurePolicy under another name (see ob0).
package unnamed;

public interface LayoutPolicy extends ob0 {
}
