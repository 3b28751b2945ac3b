/*
 * A final, concrete subclass of UiHelpers that adds no members.
 */
package unnamed;

public final class DefaultGame extends UiHelpers {
}
