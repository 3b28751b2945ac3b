// Stand-in for a merged Kotlin no-op lambda (tag 10: the back handler's empty onCompleted).
package unnamed;

public final class NoOpLambda implements Action {
    public final byte tag;

    public NoOpLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
