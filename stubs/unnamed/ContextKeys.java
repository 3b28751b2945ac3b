// Stand-in for kotlinx.coroutines.UndispatchedMarker: the context key that marks a block started without dispatch.
package unnamed;

public final class ContextKeys {
    public static final Object UNDISPATCHED = new Object();

    private ContextKeys() {
    }
}
