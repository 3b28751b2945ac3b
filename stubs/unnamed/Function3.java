// Stand-in for kotlin's Function3 (STD's TripleFunction): c(...) and invoke(...) are one call,
// an implementation overrides either.
package unnamed;

public interface Function3 extends TripleFunction {
    default Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
