// Stand-in for the Compose runtime's RecomposeScopeOwner: the composition that recomposes its invalidated scopes.
package unnamed;

public interface ScopeOwner {
    void invalidate(RestartScope scope, Object value);
}
