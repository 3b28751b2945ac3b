// Stand-in for Compose ui's boxed Dp (obfuscated name).
package unnamed;

public final class fo implements Comparable<fo> {
    public final float e;

    public fo(float value) {
        this.e = value;
    }

    @Override
    public int compareTo(fo other) {
        return Float.compare(e, other.e);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof fo && ((fo) o).e == e;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }
}
