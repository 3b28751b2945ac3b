// Stand-in for Compose animation's AnimatedContent child data: whether it is the current target
// and whether it is leaving (not counted in the size). It is the parent data the measure policy reads.
package unnamed;

public final class AnimatedChildData implements UiModifier, UiModifier.ParentData {
    public final StateValue isTarget;
    public final StateValue isLeaving;

    public AnimatedChildData(boolean isTarget) {
        this.isTarget = new StateValue(isTarget);
        this.isLeaving = new StateValue(Boolean.FALSE);
    }

    @Override
    public Object parentData(Object inner) {
        return this;
    }
}
