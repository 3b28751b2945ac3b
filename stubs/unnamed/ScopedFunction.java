// Stand-in for a Saver's save function: (SaverScope, value) to the saveable form.
package unnamed;

public interface ScopedFunction {
    Object call(SaveScope scope, Object value);
}
