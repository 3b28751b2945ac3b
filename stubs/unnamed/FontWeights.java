// Stand-in for Compose ui text's FontWeight constants.
package unnamed;

public final class FontWeights {
    public static final Weight NORMAL = new Weight(400);
    public static final Weight REGULAR = NORMAL;
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight SEMI_BOLD = new Weight(600);
    public static final Weight BOLD = new Weight(700);
}
