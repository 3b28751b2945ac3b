// Stand-in for Compose animation's AnimatedContent transition scope: measuredSize holds the measured size
// (an IntSize); it keeps the shown contents (the target and those still leaving) with their fade progress.
package unnamed;

import java.util.ArrayList;

public final class AnimatedContentScope {
    public final StateValue measuredSize = new StateValue(new IntSize(0L));
    /** Bumped when a leaving content is gone, so the composition drops it. */
    public final StateValue version = new StateValue(0);
    public final ArrayList<Entry> entries = new ArrayList<>();
    public final LookaheadMeasurePolicy policy = new LookaheadMeasurePolicy(this);
    public final android.view.View host;
    private int nextId;

    public AnimatedContentScope(Object initial, android.view.View host) {
        this.host = host;
        Entry first = new Entry(initial, nextId++, null, host);
        first.progress.snapTo(1.0F);
        entries.add(first);
    }

    public Object target() {
        return entries.get(entries.size() - 1).target;
    }

    /** A new target: the shown contents leave, the new one enters, as the transition spec says. */
    public void update(Object newTarget, Func1 transitionSpec) {
        if (java.util.Objects.equals(newTarget, target())) {
            return;
        }
        Object spec = transitionSpec == null ? null : transitionSpec.invoke(this);
        TransitionConfig config = spec instanceof TransitionConfig ? (TransitionConfig) spec
                : new TransitionConfig(Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3));
        for (Entry entry : entries) {
            if (!entry.leaving) {
                entry.leave(config.exit, this);
            }
        }
        Entry entering = new Entry(newTarget, nextId++, config.enter, host);
        entries.add(entering);
        entering.progress.animateTo(1.0F, Transitions.DEFAULT_SPEC);
    }

    void remove(Entry entry) {
        entries.remove(entry);
        version.setValue((Integer) version.getValue() + 1);
    }

    /** One shown content: its target, its child data and its visibility progress 0..1. */
    public static final class Entry {
        public final Object target;
        public final int id;
        public final AnimatedChildData data;
        public final AnimatedValue progress;
        public EnterAnim transition;
        public boolean leaving;

        Entry(Object target, int id, EnterAnim enter, android.view.View host) {
            this.target = target;
            this.id = id;
            this.data = new AnimatedChildData(true);
            this.progress = new AnimatedValue(0.0F, host);
            this.transition = enter;
        }

        void leave(EnterAnim exit, AnimatedContentScope scope) {
            leaving = true;
            transition = exit;
            data.isTarget.setValue(Boolean.FALSE);
            data.isLeaving.setValue(Boolean.TRUE);
            progress.onEnd = () -> scope.remove(this);
            progress.animateTo(0.0F, Transitions.DEFAULT_SPEC);
        }

        /** The alpha now: from the transition's fade alpha to 1 as the progress goes to 1. */
        public float alpha() {
            float from = transition != null && transition.fade != null ? transition.fade.alpha : 1.0F;
            return Transitions.lerp(from, 1.0F, progress.floatValue());
        }
    }
}
