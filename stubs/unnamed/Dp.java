// Stand-in for Compose ui's boxed Dp.
package unnamed;

public final class Dp implements Comparable<Dp> {
    public final float e;

    public Dp(float value) {
        this.e = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(e, other.e);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && ((Dp) o).e == e;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(e);
    }
}
