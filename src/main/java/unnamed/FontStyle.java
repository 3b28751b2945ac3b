/*
 * Wraps an int style code compared by value; toString names 0 Normal and 1 Italic and shows any
 * other code, such as 2 or -1, as Invalid.
 */
package unnamed;

public final class FontStyle
{
    public final int value;

    public FontStyle(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof FontStyle && this.value == ((FontStyle)o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        final int value = this.value;
        String s;
        if (value == 0) {
            s = "Normal";
        }
        else if (value == 1) {
            s = "Italic";
        }
        else {
            s = "Invalid";
        }
        return s;
    }
}
