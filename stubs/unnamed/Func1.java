// Stand-in for kotlin.jvm.functions.Function1 (without generics): a function of one argument.
package unnamed;

public interface Func1 {
    Object invoke(Object p1);
}
