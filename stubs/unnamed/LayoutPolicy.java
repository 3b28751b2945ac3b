// Stand-in for Compose ui's MeasurePolicy under another name (see MeasurePolicy).
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
