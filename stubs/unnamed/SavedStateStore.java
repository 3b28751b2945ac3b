// Stand-in for androidx.savedstate's SavedStateRegistryImpl: the providers by key, the restored
// bundle, and whether saving is allowed (between the owner's start and stop).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateStore implements LifecycleHolder.StateObserver {
    public final LifecycleHost owner;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public android.os.Bundle restoredState;
    public boolean allowingSave = true;
    private boolean started;

    public SavedStateStore(LifecycleHost owner) {
        this.owner = owner;
    }

    /** Must run while the owner is still INITIALIZED: it starts following the owner's start and stop. */
    public void performAttach() {
        if (owner.lifecycle().state != LifecycleStage.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        owner.lifecycle().addObserver(this);
        attached = true;
    }

    @Override
    public void onStateChanged(LifecycleHolder lifecycle, LifecycleStage state) {
        // Saving is allowed once started, and again stops being allowed after the stop.
        if (state.compareTo(LifecycleStage.STARTED) >= 0) {
            allowingSave = true;
        } else if (state == LifecycleStage.CREATED && started) {
            allowingSave = false;
        }
        started = state.compareTo(LifecycleStage.STARTED) >= 0;
    }
}
