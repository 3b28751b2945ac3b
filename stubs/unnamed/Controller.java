// Stand-in for the controller of an unidentified library that TaggedLambda tags 19-21 drive: a node
// in a tree of controllers, run while its effect is in the composition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Controller {
    public final List<Controller> children = new ArrayList<>();

    /** Runs the controller and its children; nothing here needs to wait. */
    public Object run(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
