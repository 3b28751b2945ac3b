// Stand-in for the Compose runtime's count of compositions running inside a composer (childrenComposing), moved by CounterHandle.
package unnamed;

public class NestingScope {
    public int depth;
}
