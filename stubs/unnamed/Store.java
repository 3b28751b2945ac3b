// Stand-in for Compose ui-text's FontListFontFamilyTypefaceAdapter: the async typeface cache and the load scope.
package unnamed;

public class Store {
    public final Cache cache = new Cache();
    public final CoroutineScope scope;

    public Store(CoroutineScope scope) {
        this.scope = scope;
    }
}
