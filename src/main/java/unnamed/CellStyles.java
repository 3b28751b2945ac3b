package unnamed;

/**
 * Style tokens of the lesson board's cells.
 */
public final class CellStyles
{
    public static final StyleToken DEFAULT = new StyleToken();

    private CellStyles() {
    }
}
