// Stand-in for androidx.activity-compose's LocalOnBackPressedDispatcherOwner.
package unnamed;

/**
 * With no provider this key yields null, whereas the library's current also falls back to an owner
 * found from the Context.
 */
public final class LocalBackOwner {
    public static final LocalKey provider = new LocalKey((Object) null);

    private LocalBackOwner() {
    }
}
