package unnamed;

/**
 * The default style token a candidate slot reads (CellStyles.DEFAULT); it carries nothing.
 */
public final class StyleToken
{
}
