// Stand-in for kotlinx.coroutines.internal.Symbol without a name: a unique marker object.
package unnamed;

public final class SymbolMarker {
    @Override
    public String toString() {
        return "<SYMBOL>";
    }
}
