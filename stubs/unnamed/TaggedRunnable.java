// Stand-in for a merged Runnable: mode 3 registers a WrappedComposition on its lifecycle (posted to the view's
// thread); other modes run the first value as a Runnable.
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte mode;

    public TaggedRunnable(Object first, Object second, byte mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 3) {
            Observation observation = (Observation) first;
            LifecycleHolder lifecycle = (LifecycleHolder) second;
            if (observation.lifecycle == null) {
                observation.lifecycle = lifecycle;
                lifecycle.addObserver(observation);
            }
        } else if (first instanceof Runnable) {
            ((Runnable) first).run();
        }
    }
}
