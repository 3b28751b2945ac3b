// Stand-in for the type of Compose ui's pointer-input companion key (PointerInputs.KEY); only the type is used.
package unnamed;

public final class ProviderKey {
}
