// Stand-in for Compose ui text's FontWeight constants Normal, Medium, SemiBold and Bold.
package unnamed;

public final class FontWeightConstants {
    public static final Weight NORMAL = FontWeights.NORMAL;
    public static final Weight MEDIUM = FontWeights.MEDIUM;
    public static final Weight SEMI_BOLD = FontWeights.SEMI_BOLD;
    public static final Weight BOLD = FontWeights.BOLD;
}
