package unnamed;

/**
 * What the player does in the practice part of a lesson: tap a cell or pick a digit.
 */
public abstract class Exercise {
    Exercise() {
    }
}
