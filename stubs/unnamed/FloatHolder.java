// Stand-in for kotlin.jvm.internal.Ref.FloatRef: a mutable float captured by lambdas.
package unnamed;

public final class FloatHolder {
    public float value;
}
