// Stand-in for the class that androidx.savedstate's Recreator rebuilds after recreation (its
// SavedStateRegistry.AutoRecreated): it needs only a public no-argument constructor.
package unnamed;

public final class AutoRecreated {
    public AutoRecreated() {
    }
}
