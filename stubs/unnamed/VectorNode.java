// Stand-in for Compose ui's VectorNode; EntryListKey (a path with its fill) is the node kind used.
package unnamed;

public abstract class VectorNode {
}
