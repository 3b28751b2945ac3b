// Stand-in for Compose ui text's FontWeight constants: a Normal, b Medium, c SemiBold, d Bold.
package unnamed;

public final class FontWeightConstants {
    public static final Weight a = FontWeights.NORMAL;
    public static final Weight b = FontWeights.MEDIUM;
    public static final Weight c = FontWeights.SEMI_BOLD;
    public static final Weight d = FontWeights.BOLD;
}
