// Stand-in for Compose ui's IntrinsicMeasureScope: a density and a layout direction.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();
}
