// Stand-in for kotlin.jvm.functions.Function2 (without generics); a suspend lambda is one, called as invoke(receiver, completion).
package unnamed;

public interface Function2 {
    Object invoke(Object p1, Object p2);
}
