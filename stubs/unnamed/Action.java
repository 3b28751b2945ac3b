// Stand-in for kotlin.jvm.functions.Function0 (without generics): a function of no arguments.
package unnamed;

public interface Action {
    Object invoke();
}
