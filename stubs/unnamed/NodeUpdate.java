// Stand-in for Compose ui's SubcomposeLayout measure policy: measuring runs the (scope, constraints) block, whose
// scope can subcompose content; intrinsic measurements are not supported (the message is key).
package unnamed;

import java.util.List;

public class NodeUpdate implements MeasurePolicy {
    public final NodeState state;
    public final Function2 block;
    public final String key;

    public NodeUpdate(NodeState state, Function2 block, String key) {
        this.state = state;
        this.block = block;
        this.key = key;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return (MeasureResult) block.invoke(new Scope(state, scope), constraints);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(key);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(key);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(key);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(key);
    }

    /** SubcomposeMeasureScope: a measure scope that can compose content into the node. */
    public static final class Scope implements MeasureScope {
        public final NodeState state;
        public final MeasureScope outer;

        Scope(NodeState state, MeasureScope outer) {
            this.state = state;
            this.outer = outer;
        }

        public List<Measurable> subcompose(Object slotId, Object content) {
            return state.subcompose(slotId, content);
        }

        @Override
        public float density() {
            return outer.density();
        }

        @Override
        public float fontScale() {
            return outer.fontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return outer.getLayoutDirection();
        }
    }

    /** BoxWithConstraints' measure block: composes the content with a scope of the constraints, then measures the
     *  children as a Box. */
    public static final class SubcomposeMeasure implements Function2 {
        public final MeasurePolicy policy;
        public final Object content;

        public SubcomposeMeasure(MeasurePolicy policy, Object content) {
            this.policy = policy;
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object constraints) {
            Scope s = (Scope) scope;
            long c = (Long) constraints;
            List<Measurable> children = s.subcompose(Unit.INSTANCE, new ScopedContent(content, new BoxWithConstraintsScope(new DensityImpl(s.density(), s.fontScale()), c)));
            return policy.measure(s, children, c);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SubcomposeMeasure && ((SubcomposeMeasure) o).policy.equals(policy)
                    && ((SubcomposeMeasure) o).content.equals(content);
        }

        @Override
        public int hashCode() {
            return policy.hashCode() * 31 + content.hashCode();
        }
    }

    /** content(scope) as a composable of (composer, changed); equal for the same content and constraints. */
    static final class ScopedContent implements Function2 {
        final Object content;
        final BoxWithConstraintsScope scope;

        ScopedContent(Object content, BoxWithConstraintsScope scope) {
            this.content = content;
            this.scope = scope;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((TripleFunction) content).invoke(scope, composer, changed);
        }

        /**
         * Equal content skips composing again, and font scale is not compared, so a font-scale
         * change alone keeps the old composition. Compose's BoxWithConstraints composes its
         * content again on each measure.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ScopedContent && ((ScopedContent) o).content == content && ((ScopedContent) o).scope.constraints == scope.constraints
                    && ((ScopedContent) o).scope.density.density() == scope.density.density();
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(content) * 31 + Long.hashCode(scope.constraints);
        }
    }
}
