// Stand-in for Compose ui's pointer-input companion access (SuspendingPointerInputFilter key).
package unnamed;

public final class PointerInputs {
    public static final ProviderKey KEY = null;
}
