// Stand-in for kotlin.jvm.functions.Function3 (without generics): a function of three arguments.
package unnamed;

public interface TripleFunction {
    Object invoke(Object p1, Object p2, Object p3);
}
