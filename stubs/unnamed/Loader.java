// Stand-in for the loader of an unidentified library (TaggedLambda tag 11): a registry of loadables
// and a state telling whether it is active.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Loader {
    /** The registered loadables. */
    public static final class Registry {
        public final List<Loadable> loadables = new ArrayList<>();

        public void register(Loadable loadable) {
            loadables.add(loadable);
        }
    }

    public final Registry registry = new Registry();
    public final StateValue active = new StateValue(Boolean.FALSE);
}
