// Stand-in for kotlinx.coroutines.DispatchException: a dispatcher's failure, carrying the original exception.
package unnamed;

public final class DispatchFailure extends RuntimeException {
    public final Throwable original;

    public DispatchFailure(Throwable original) {
        super(original);
        this.original = original;
    }
}
