// Stand-in for Compose animation's AnimatedContent placement block: mode 1 places the lookahead
// pass's children, mode 0 the measure pass's, all at the top start.
package unnamed;

public final class ContentPlacement implements Func1 {
    public final LookaheadMeasurePolicy policy;
    public final byte mode;

    public ContentPlacement(LookaheadMeasurePolicy policy, byte mode) {
        this.policy = policy;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable[] placeables = mode == 1 ? policy.lookaheadPlaceables : policy.measuredPlaceables;
        if (placeables != null) {
            for (Placeable placeable : placeables) {
                if (placeable != null) {
                    ((Drawer) scope).place(placeable, 0, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
