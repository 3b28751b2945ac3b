// Stand-in for a merged Kotlin lambda class (obfuscated name): the alignment lambda of Arrangement.spacedBy
// (kind 0 start, 1 centre), and R8's shared throw helper n().
package unnamed;

public class l8 {
    public final byte kind;

    public l8(byte kind) {
        this.kind = kind;
    }

    /** Offset of the group of children within the leftover space. */
    public int align(int free, y50 direction) {
        if (kind == 1) {
            return free / 2;
        }
        return direction == y50.Rtl ? free : 0;
    }


    public static void n() {
        throw new IllegalStateException("Unreachable");
    }
}
