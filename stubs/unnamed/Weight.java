// Stand-in for Compose ui text's FontWeight: a weight 1..1000, compared by value.
package unnamed;

public final class Weight {
    /** Requests below this weight are light ones in font matching. */
    public static final Weight LOWER = new Weight(400);
    /** Requests above this weight are heavy ones in font matching. */
    public static final Weight UPPER = new Weight(500);

    public final int value;

    public Weight(int value) {
        this.value = value;
    }

    public int compare(Weight other) {
        return Integer.compare(value, other.value);
    }

    /** The platform typeface of this weight. */
    public android.graphics.Typeface typeface() {
        return android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, value, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
