// Stand-in for androidx.navigationevent-compose's LocalNavigationEventDispatcherOwner.
package unnamed;

public final class LocalNavOwner {
    public static final LocalKey provider = new LocalKey((Object) null);

    private LocalNavOwner() {
    }
}
