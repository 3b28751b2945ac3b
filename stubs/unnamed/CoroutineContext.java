// Stand-in for kotlinx.coroutines.internal.Symbol (UiHelpers names it CoroutineContext): a named marker object, e.g. NO_THREAD_ELEMENTS.
package unnamed;

public final class CoroutineContext {
    public final String symbol;
    public final byte mode;

    public CoroutineContext(String symbol, byte mode) {
        this.symbol = symbol;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
