/*
 * Holds one mutable state whose initial value is the string matcha.
 */
package unnamed;

public final class MatchaLabel
{
    public final StateValue label;

    public MatchaLabel() {
        this.label = FlowUtils.newMutableState("matcha");
    }
}
