// Stand-in for kotlin.jvm.internal.Lambda: the base of compiled lambdas, which knows its number of arguments.
package unnamed;

public abstract class ArityLambda {
    private final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
