// Stand-in for Compose ui text's TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
package unnamed;

public final class TextAlignSpec {
    public final int value;

    public TextAlignSpec(int value) {
        this.value = value;
    }

    /**
     * Treats left and right as start and end, whereas Compose keeps them absolute in right-to-left
     * text.
     */
    public android.text.Layout.Alignment alignment() {
        switch (value) {
            case 2:
            case 6:
                return android.text.Layout.Alignment.ALIGN_OPPOSITE;
            case 3:
                return android.text.Layout.Alignment.ALIGN_CENTER;
            default:
                return android.text.Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignSpec && ((TextAlignSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
