package unnamed;

/**
 * Model handed to the screen shown by SudokuTutorialContent kind 1. The files only pass it along
 * (to ib0.o and the kind-1 callbacks) and read none of its members.
 */
public class DialogModel {
}
