// Stand-in for the Compose runtime's composition stack-trace source: the entries of the groups around a failure.
package unnamed;

import java.util.List;

public interface ChildListSource {
    List mergeChildren(Integer start);

    boolean isComplete();
}
