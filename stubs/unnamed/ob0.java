// Stand-in for Compose ui's MeasurePolicy (obfuscated name): measures children (jb0) and returns a MeasureResult.
package unnamed;

import java.util.List;

public interface ob0 {
    pb0 measure(qb0 scope, List measurables, long constraints);

    default int minIntrinsicWidth(b40 scope, List measurables, int height) {
        return Intrinsics.width(this, scope, measurables, ui.make(0, ui.INF, 0, height));
    }

    default int maxIntrinsicWidth(b40 scope, List measurables, int height) {
        return Intrinsics.width(this, scope, measurables, ui.make(0, ui.INF, 0, height));
    }

    default int minIntrinsicHeight(b40 scope, List measurables, int width) {
        return Intrinsics.height(this, scope, measurables, ui.make(0, width, 0, ui.INF));
    }

    default int maxIntrinsicHeight(b40 scope, List measurables, int width) {
        return Intrinsics.height(this, scope, measurables, ui.make(0, width, 0, ui.INF));
    }

    /** Intrinsic sizes found by measuring with loose constraints (a plain approximation). */
    final class Intrinsics {
        static int width(ob0 policy, b40 scope, List measurables, long c) {
            return scope instanceof qb0 ? policy.measure((qb0) scope, measurables, c).width : 0;
        }

        static int height(ob0 policy, b40 scope, List measurables, long c) {
            return scope instanceof qb0 ? policy.measure((qb0) scope, measurables, c).height : 0;
        }
    }
}
