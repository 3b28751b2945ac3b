// Stand-in for Compose ui's boxed IntSize (obfuscated name): width in the high 32 bits, height in the low 32.
package unnamed;

public final class v30 {
    public final long a;

    public v30(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v30 && ((v30) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return IntSizes.format(a);
    }
}
