package unnamed;

/**
 * State handed to SudokuTutorialContent kind 2 and its OverlayContentCallback. No member is read
 * in the files.
 */
public class OverlayItems {
}
