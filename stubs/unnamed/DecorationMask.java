// Stand-in for Compose ui-text's TextDecoration: mask 1 underline, 2 line-through.
package unnamed;

public final class DecorationMask {
    public final int mask;

    public DecorationMask(int mask) {
        this.mask = mask;
    }
}
