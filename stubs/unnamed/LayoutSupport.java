// Stand-in for Compose foundation's Spacer and TextUnit packing, and the node emission that Box, Spacer and
// Canvas share (a layout node with a measure policy and a modifier; other groups' leaf composables use emitLeaf).
package unnamed;

import java.util.List;

public final class LayoutSupport {
    /** A leaf's policy: as small as the constraints allow (Spacer, empty Box, Canvas). */
    public static final LayoutPolicy EMPTY_POLICY = new LayoutPolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long c) {
            return scope.layout(Constraints.minW(c), Constraints.minH(c), null, null);
        }
    };

    /** Emits one layout node with the policy and modifier, with no children. */
    public static void emitLeaf(UiComposer composer, Object policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        ComposeOps.set(WindowBounds.SET_MEASURE_POLICY, composer, policy);
        ComposeOps.set(WindowBounds.SET_LOCALS, composer, composer.currentLocals());
        ComposeOps.set(WindowBounds.SET_MODIFIER, composer, ModifierMaterializer.materialize(composer, (UiModifier) modifier));
        composer.end(true);
    }

    public static void spacer(UiComposer composer, UiModifier modifier) {
        emitLeaf(composer, EMPTY_POLICY, modifier);
    }

    /** A TextUnit: the float value's bits with the unit type (0x1_0000_0000 = sp) above. */
    public static long textUnit(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
