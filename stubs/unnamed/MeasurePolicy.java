// Stand-in for Compose ui's MeasurePolicy: measures children (Measurable) and returns a MeasureResult.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    /**
     * Unlike Compose, which measures the children by their min or max intrinsic sizes, this stub
     * measures them directly, so min and max give one value.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return Intrinsics.width(this, scope, measurables, Constraints.make(0, Constraints.INF, 0, height));
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return Intrinsics.width(this, scope, measurables, Constraints.make(0, Constraints.INF, 0, height));
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return Intrinsics.height(this, scope, measurables, Constraints.make(0, width, 0, Constraints.INF));
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return Intrinsics.height(this, scope, measurables, Constraints.make(0, width, 0, Constraints.INF));
    }

    /** Intrinsic sizes found by measuring with loose constraints (a plain approximation). */
    final class Intrinsics {
        static int width(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, long c) {
            // A scope that is not a MeasureScope gives 0 in this stub.
            return scope instanceof MeasureScope ? policy.measure((MeasureScope) scope, measurables, c).width : 0;
        }

        static int height(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, long c) {
            return scope instanceof MeasureScope ? policy.measure((MeasureScope) scope, measurables, c).height : 0;
        }
    }
}
