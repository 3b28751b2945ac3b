/*
 * Lists solving techniques, each with a lowercase camel-case key kept in label. getLabel turns a
 * constant into display text by switching on ordinal() and passing a fixed phrase through
 * FlowUtils.translate.
 */
package unnamed;

public enum Technique {
    MISTAKE("mistake"),
    NAKED_SINGLE("nakedSingle"),
    HIDDEN_SINGLE("hiddenSingle"),
    POINTING("pointing"),
    CLAIMING("claiming"),
    NAKED_PAIR("nakedPair"),
    NAKED_TRIPLE("nakedTriple"),
    HIDDEN_PAIR("hiddenPair"),
    HIDDEN_TRIPLE("hiddenTriple"),
    X_WING("xWing"),
    SWORDFISH("swordfish"),
    JELLYFISH("jellyfish"),
    Y_WING("yWing"),
    XYZ_WING("xyzWing"),
    COLORING("coloring"),
    XY_CHAIN("xyChain"),
    ADVANCED("advanced");

    /**
     * Holds the constructor's key; getLabel does not read it.
     */
    public final String label;

    Technique(String labelEn) {
        this.label = labelEn;
    }

    /**
     * Relies on declaration order, so inserting or reordering constants shifts which phrase each
     * one gets. POINTING and CLAIMING, ordinals 3 and 4, share one phrase.
     */
    public final String getLabel() {
        switch (ordinal()) {
            case 0:
                return FlowUtils.translate("Greșeală");
            case 1:
                return FlowUtils.translate("Singura cifră");
            case 2:
                return FlowUtils.translate("Singurul loc");
            case 3:
            case 4:
                return FlowUtils.translate("Pătrat și linie");
            case 5:
                return FlowUtils.translate("Pereche");
            case 6:
                return FlowUtils.translate("Triplet");
            case 7:
                return FlowUtils.translate("Pereche ascunsă");
            case 8:
                return FlowUtils.translate("Triplet ascuns");
            case 9:
                return FlowUtils.translate("X-Wing");
            case 10:
                return FlowUtils.translate("Swordfish");
            case 11:
                return FlowUtils.translate("Jellyfish");
            case 12:
                return FlowUtils.translate("Y-Wing");
            case 13:
                return FlowUtils.translate("XYZ-Wing");
            case 14:
                return FlowUtils.translate("Colorare");
            case 15:
                return FlowUtils.translate("Lanț XY");
            case 16:
                return FlowUtils.translate("Tehnică avansată");
            // The 17 cases cover ordinals 0 to 16, which is every constant, so this branch runs
            // only if a constant is added without a case.
            default:
                Assertions.noBranchMatched();
                return null;
        }
    }
}
