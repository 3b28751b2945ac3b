// Stand-in for kotlinx.coroutines.internal.Symbol: a named marker object, e.g. NO_THREAD_ELEMENTS.
package unnamed;

public final class Symbol {
    public final String symbol;
    public final byte mode;

    public Symbol(String symbol, byte mode) {
        this.symbol = symbol;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
