// Stand-in for the target queue of an unidentified library's dispatch plumbing (TaggedLambda tag 1): items posted to it wait in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PostQueue {
    public final List<Object> items = new ArrayList<>();

    public static void post(Object queue, Object item) {
        ((PostQueue) queue).items.add(item);
    }
}
