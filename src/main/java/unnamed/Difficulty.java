package unnamed;

/**
 * Puzzle levels, easiest first. The generator and the grader compare them by ordinal.
 */
public enum Difficulty {
    EASY,
    MEDIUM,
    HARD,
    EXPERT,
    EXTREME;

    /**
     * Seconds added to the clock for each hint.
     */
    public final double hintPenalty() {
        switch (this) {
            case EASY:
                return 10.0;
            case MEDIUM:
                return 15.0;
            case HARD:
                return 20.0;
            case EXPERT:
                return 30.0;
            default:
                return 45.0;
        }
    }

    public final String label() {
        switch (this) {
            case EASY:
                return FlowUtils.translate("U\u0219or");
            case MEDIUM:
                return FlowUtils.translate("Mediu");
            case HARD:
                return FlowUtils.translate("Greu");
            case EXPERT:
                return FlowUtils.translate("Expert");
            default:
                return FlowUtils.translate("Extrem");
        }
    }
}
