// Stand-in for the Compose runtime's SaverScope: asked whether a value can be saved.
package unnamed;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
