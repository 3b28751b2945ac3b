// Stand-in for kotlin.coroutines.CoroutineContext.Element: an element is also a context that holds only itself.
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class ContextElementBase extends CoroutineContext {
    protected ContextElementBase() {
        super(null);
    }

    public abstract Object getKey();

    @Override
    Map<Object, ContextElementBase> elements() {
        return Collections.singletonMap(getKey(), this);
    }
}
