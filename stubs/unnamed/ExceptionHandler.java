// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler: a context element that receives the uncaught failures of its coroutines.
package unnamed;

public abstract class ExceptionHandler extends ContextElementBase {
    @Override
    public Object getKey() {
        return UiConstants.EXCEPTION_HANDLER_KEY;
    }

    public abstract void handleException(CoroutineContext context, Throwable exception);
}
