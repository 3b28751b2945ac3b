// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable local captured by a lambda; it starts as ValueRef.NONE.
package unnamed;

public final class ValueRef {
    public static final Object NONE = new SymbolMarker();

    public Object element = NONE;
}
