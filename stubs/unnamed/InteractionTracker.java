// Stand-in for Compose foundation's MutableInteractionSource as the screens remember it: the interactions in
// progress, also sent on a flow (collected by the interaction collectors).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InteractionTracker {
    public final List<Object> interactions = new ArrayList<>();
    public final EventFlow flow = new EventFlow();

    public void emit(Object interaction) {
        interactions.add(interaction);
        flow.emit(interaction);
    }
}
