// Stand-in for the type of UiHelpers.cachedComposer (a cached composer reference; nothing sets it).
package unnamed;

public final class ComposerCache {
    public UiComposer composer;
}
