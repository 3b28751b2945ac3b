// Stand-in for the Compose runtime's Saver: save turns a value into a saveable one within a SaverScope.
package unnamed;

public interface ContextualFactory {
    Object apply(SaveScope scope, Object value);
}
