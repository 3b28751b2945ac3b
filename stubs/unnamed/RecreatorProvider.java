// Stand-in for androidx.savedstate's Recreator.SavedStateProvider: saves the names of the classes to
// rebuild on the next creation, registered in the registry under "androidx.savedstate.Restarter".
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RecreatorProvider implements StateBundleProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreatorProvider(ComposeHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
