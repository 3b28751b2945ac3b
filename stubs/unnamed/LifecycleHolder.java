// Stand-in for androidx.lifecycle's LifecycleRegistry: the current state, moved by its owner, and
// the observers told of each move.
package unnamed;

import java.util.ArrayList;

public final class LifecycleHolder {
    /** An observer of state moves; addObserver accepts any object and tells only these. */
    public interface StateObserver {
        void onStateChanged(LifecycleHolder lifecycle, LifecycleStage state);
    }

    public LifecycleStage state = LifecycleStage.INITIALIZED;
    private final ArrayList<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            if (observer instanceof StateObserver && state != LifecycleStage.INITIALIZED) {
                ((StateObserver) observer).onStateChanged(this, state);
            }
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public void setState(LifecycleStage next) {
        if (state == next) {
            return;
        }
        state = next;
        for (Object observer : new ArrayList<>(observers)) {
            if (observer instanceof StateObserver) {
                ((StateObserver) observer).onStateChanged(this, next);
            }
        }
        if (next == LifecycleStage.DESTROYED) {
            observers.clear();
        }
    }
}
