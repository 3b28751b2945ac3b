// Stand-in for the queue of an unidentified library's dispatch plumbing (TaggedLambda tag 1): it keeps its pending runners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskQueue {
    public final List<Runner> runners = new ArrayList<>();
}
