// Stand-in for Compose ui text's FontWeight constants (the spelling GameScreens uses).
package unnamed;

public final class Weights {
    public static final Weight NORMAL = FontWeights.NORMAL;
    public static final Weight SEMIBOLD = FontWeights.SEMI_BOLD;
    public static final Weight BOLD = FontWeights.BOLD;
}
