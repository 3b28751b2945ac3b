// Stand-in for a merged Kotlin lambda class: the alignment lambda of Arrangement.spacedBy
// (kind 0 start, 1 centre), and R8's shared throw helper throwUnreachable().
package unnamed;

public class SpacedAlignment {
    public final byte kind;

    public SpacedAlignment(byte kind) {
        this.kind = kind;
    }

    /** Offset of the group of children within the leftover space. */
    public int align(int free, LayoutDirection direction) {
        if (kind == 1) {
            return free / 2;
        }
        return direction == LayoutDirection.Rtl ? free : 0;
    }


    public static void throwUnreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
