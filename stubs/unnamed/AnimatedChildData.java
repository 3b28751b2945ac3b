// Stand-in for Compose animation's AnimatedContent child data: a = is the current target,
// b = is leaving (not counted in the size). It is the parent data the measure policy reads.
package unnamed;

public final class AnimatedChildData implements UiModifier, UiModifier.ParentData {
    public final StateValue a;
    public final StateValue b;

    public AnimatedChildData(boolean isTarget) {
        this.a = new StateValue(isTarget);
        this.b = new StateValue(Boolean.FALSE);
    }

    @Override
    public Object parentData(Object inner) {
        return this;
    }
}
