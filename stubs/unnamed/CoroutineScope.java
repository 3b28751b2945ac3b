// Stand-in for kotlinx.coroutines.CoroutineScope: a context in which coroutines are launched.
package unnamed;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
