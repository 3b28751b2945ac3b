// Stand-in for Compose ui-text's TypefaceResult.
package unnamed;

public interface Reply {
    boolean isCacheable();
}
