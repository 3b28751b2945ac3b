package unnamed;

/**
 * Screen model shared by SudokuTutorialContent kinds 1 and 2. The files only pass it along (to
 * ib0.o, LayoutNodeLookup.k and the callbacks) and use it as a remember key; no member is read.
 */
public class ResultOverlayModel {
}
